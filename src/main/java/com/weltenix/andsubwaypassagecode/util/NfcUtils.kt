package com.weltenix.andsubwaypassagecode.util

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep

/**
 * Foreground dispatch of IsoDep tags to [activity]. Setting [tag] reads that card into
 * [CardInfo].
 */
class NfcUtils(val activity: Activity) {
    /**
     * Null on a device without NFC.
     */
    val nfcAdapter: NfcAdapter? = NfcAdapter.getDefaultAdapter(activity)

    /** Brings the tag back to the same activity (onNewIntent). */
    val nfcPendingIntent: PendingIntent = PendingIntent.getActivity(
        activity, 0,
        Intent(activity, activity.javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
        PendingIntent.FLAG_MUTABLE
    )

    companion object {
        val nfcIntentFilters = arrayOf(IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED))
        val nfcTechLists = arrayOf(arrayOf(IsoDep::class.java.name))

        // Setting a tag reads the card on the caller's thread. A failed read throws out of the
        // assignment, with the tag already stored.
        var tag: Tag? = null
            set(value) {
                field = value
                // Setting null clears only the tag; CardInfo keeps the last card.
                if (value != null) CardInfo.read(value)
            }
    }
}
