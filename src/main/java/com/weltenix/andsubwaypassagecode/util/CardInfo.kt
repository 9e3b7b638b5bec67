package com.weltenix.andsubwaypassagecode.util

import android.nfc.Tag
import android.nfc.tech.IsoDep
import java.io.IOException
import java.util.Locale

/**
 * The last transit card read. A card is read over IsoDep the way PBOC transit cards answer:
 * select the transit application (by the 交通联合 AID, else by file 1001), read the public
 * information file (SFI 0x15; the card number is bytes 10-19 in BCD), get the balance (4 bytes, in
 * fen) and read the transaction records (SFI 0x18, records 1-10) until one is missing.
 */
object CardInfo {
    /**
     * Twenty digits, two from each of the ten BCD bytes.
     */
    var cardNumber = ""
        private set

    /** In yuan, two decimals. */
    var balance = ""
        private set

    /** Transaction records on the card. */
    var count = 0
        private set

    private val SELECT_TRANSIT_AID = apdu("00A4040008A000000632010105")
    private val SELECT_DF_1001 = apdu("00A40000021001")
    private val READ_PUBLIC_INFO = apdu("00B0950000")
    private val GET_BALANCE = apdu("805C000204")
    private const val MAX_RECORDS = 10

    fun read(tag: Tag) {
        val isoDep = IsoDep.get(tag) ?: throw IOException("not an IsoDep card")
        isoDep.connect()
        try {
            // A card without this AID falls back to selecting file 1001; if that also fails, the
            // read throws.
            if (!isOk(isoDep.transceive(SELECT_TRANSIT_AID))) {
                check(isOk(isoDep.transceive(SELECT_DF_1001)), "select")
            }
            val info = isoDep.transceive(READ_PUBLIC_INFO)
            // 22 bytes: the number ends at byte 19, and the two status bytes follow it.
            check(isOk(info) && info.size >= 22, "public information")
            val value = isoDep.transceive(GET_BALANCE)
            // Four balance bytes, then the two status bytes.
            check(isOk(value) && value.size >= 6, "balance")
            var records = 0
            // Record numbers start at 1. Counting stops at the first refused record or at 10.
            while (records < MAX_RECORDS &&
                isOk(isoDep.transceive(byteArrayOf(0x00, 0xB2.toByte(), (records + 1).toByte(), 0xC4.toByte(), 0x00)))
            ) {
                records++
            }
            // Fields change only here, after every exchange has succeeded, so a failed read leaves
            // the last card's values.
            cardNumber = hex(info, 10, 10)
            // Big-endian: 00 00 04 D2 is 1234 fen, shown as "12.34".
            val fen = ((value[0].toInt() and 0xFF) shl 24) or ((value[1].toInt() and 0xFF) shl 16) or
                ((value[2].toInt() and 0xFF) shl 8) or (value[3].toInt() and 0xFF)
            // Locale.US keeps the decimal separator a dot whatever the device language.
            balance = String.format(Locale.US, "%.2f", fen / 100.0)
            count = records
        } finally {
            isoDep.close()
        }
    }

    /** A response ends with status word 90 00. */
    private fun isOk(response: ByteArray?) =
        response != null && response.size >= 2 &&
            response[response.size - 2] == 0x90.toByte() && response[response.size - 1] == 0x00.toByte()

    private fun check(ok: Boolean, what: String) {
        if (!ok) throw IOException("card refused: $what")
    }

    private fun hex(bytes: ByteArray, from: Int, length: Int): String =
        (from until from + length).joinToString("") { "%02X".format(bytes[it]) }

    private fun apdu(hex: String) = ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
}
