package com.weltenix.andsubwaypassagecode.viewmodel

import com.weltenix.andsubwaypassagecode.model.NearestBus

/** The bus fewest stops away first. */
val nearestBusComparator: Comparator<NearestBus> = compareBy { it.distanceStation }
