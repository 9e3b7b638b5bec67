// Stands in for com.kwad.sdk.commercial.model.BaseRecord of the Kuaishou ad SDK: the base of its
// statistics records.
package com.kwad.sdk.commercial.model

open class BaseRecord
