/*
 * Bundles many unrelated callback and factory roles in one class, whose constructor argument kind
 * picks what createHasher, createContainer and toString return, while several overrides do
 * nothing. Instance methods print log lines to standard output, copy byte ranges, build SHA-256
 * digest holders, refresh the shared map style from preferences, run a data update followed by its
 * collected clean-ups, and pass a remote-config task's outcome to queued callbacks. The companion
 * object holds URL helpers: percentEncode and percentDecode scan a range and return a plain
 * substring when nothing needs changing, parseQuery splits a query into a flat name/value list
 * that buildQuery writes back, and two small factories open a GET connection and build a
 * one-segment Path.
 */
package com.bridatro.detector.speed.camera.hud.speedometer

import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.bridatro.detector.speed.camera.hud.speedometer.activity.RadarMapActivity
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.ConcurrentSkipListMap
import java.util.logging.Level

/**
 * kind is fixed at construction: 9 makes createHasher return a list, 2 makes createContainer
 * return a SpecializedListMap, and 1 and 12 give toString fixed names.
 */
class LruCache(@JvmField val kind: Int) : Logger, Consumer, ByteCopier, Resettable, BitmapListener,
    HasherFactory, MapStyleSaver, EventHandler, ContainerFactory, OnCompleteListener<Any?>,
    ScrollListener, DataSourceSetter, ModelLoaderFactory {

    /**
     * Both the message and the stack trace go to System.out, not to a logging framework.
     */
    override fun logError(level: Level, message: String, throwable: Throwable) {
        println("[$level] $message")
        throwable.printStackTrace(System.out)
    }

    override fun accept(obj: Any?) {
    }

    /**
     * Returns a new array holding source from offset up to offset+length; System.arraycopy throws
     * IndexOutOfBoundsException when that range leaves source. Example: offset 2 and length 3 over
     * [1,2,3,4,5] give [3,4,5].
     */
    override fun copyBytes(offset: Int, source: ByteArray, length: Int): ByteArray {
        val copy = ByteArray(length)
        System.arraycopy(source, offset, copy, 0, length)
        return copy
    }

    override fun logMessage(level: Level, message: String) {
        println("[$level] $message")
    }

    override fun reset() {
    }

    override fun onBitmapReady(bitmap: Bitmap, store: BitmapStore) {
    }

    /**
     * Every kind except 9 wraps a SHA-256 MessageDigest; if the algorithm is unavailable, the
     * exception goes to ErrorReporter and null is returned, so callers must handle null.
     */
    override fun createHasher(): Any? {
        when (kind) {
            9 -> return ArrayList<Any?>()
            else -> {
                var container: DigestContainer?
                try {
                    container = DigestContainer(MessageDigest.getInstance("SHA-256"))
                } catch (e: NoSuchAlgorithmException) {
                    ErrorReporter.report(e)
                    container = null
                }
                return container
            }
        }
    }

    /**
     * Overwrites the shared RadarMapActivity.mapStyle with the int that PrefUtil reads for the
     * "pref map style" key from the current application; the event argument is not read.
     */
    override fun saveMapStyle(event: StyleChangeEvent) {
        val app = BaseApplication.currentInstance
        val previousStyle = RadarMapActivity.mapStyle
        RadarMapActivity.mapStyle = PrefUtil.getInt(app, 1, "pref map style")
    }

    /** Runs the update, then every collected clean-up; failures are thrown together at the end. */
    suspend fun runMigrations(migrations: List<Any?>, updater: DataUpdater) {
        // Passed inside the MigrationUpdate so that clean-ups added during the update can run
        // afterwards; if update throws, the loop below never runs and no clean-up executes.
        val cleanUps = ArrayList<suspend () -> Unit>()
        updater.update(MigrationUpdate(migrations, cleanUps, null, 0))
        var failure: Throwable? = null
        // Every clean-up runs, even after an earlier one fails, in list order; the first failure
        // is kept and later ones are attached to it with addSuppressed, so failures A then B
        // surface as A carrying B.
        for (cleanUp in cleanUps) {
            try {
                cleanUp()
            } catch (e: Throwable) {
                val first = failure
                if (first == null) {
                    failure = e
                } else {
                    first.addSuppressed(e)
                }
            }
        }
        // Copied into a val so the null check can smart-cast the mutable var.
        val error = failure
        if (error != null) {
            throw error
        }
    }

    override fun handleEvent(code: Int, payload: Any?) {
    }

    /**
     * Kind 2 yields a SpecializedListMap; any other kind yields a ConcurrentSkipListMap, which
     * keeps keys sorted, so its keys must be Comparable and non-null.
     */
    override fun createContainer(): Any {
        return when (kind) {
            2 -> SpecializedListMap()
            else -> ConcurrentSkipListMap<Any, Any>()
        }
    }

    /**
     * fetchState is set (1 on success, 2 on failure) before any callback is notified, so callbacks
     * that read it already see the outcome.
     */
    override fun onComplete(task: Task<Any?>) {
        AdLog.xor(byteArrayOf(), byteArrayOf())
        AdLog.xor(byteArrayOf(), byteArrayOf())
        if (task.isSuccessful) {
            RemoteConfigHelper.fetchState = 1
        } else {
            RemoteConfigHelper.fetchState = 2
        }
        // The RemoteConfigHelper class lock makes the copy, the dispatch and the clearing one step
        // for any other code that synchronizes on that class.
        synchronized(RemoteConfigHelper::class.java) {
            val text = byteArrayOf()
            val key = byteArrayOf()
            var index = 0
            var keyIndex = 0
            while (index < 32) {
                if (keyIndex >= 8) {
                    keyIndex = 0
                }
                text[index] = (text[index].toInt() xor key[keyIndex].toInt()).toByte()
                index++
                keyIndex++
            }
            String(text, StandardCharsets.UTF_8)
            val pending = RemoteConfigHelper.pendingCallbacks
            pending.size
            // Dispatch iterates over a copy, so the queue can be cleared afterwards without
            // disturbing the loop.
            val callbackList = ArrayList<Any?>(pending)
            for (i in 0 until callbackList.size) {
                val itemText = byteArrayOf()
                val itemKey = byteArrayOf()
                var itemIndex = 0
                var itemKeyIndex = 0
                while (itemIndex < 29) {
                    if (itemKeyIndex >= 8) {
                        itemKeyIndex = 0
                    }
                    itemText[itemIndex] = (itemText[itemIndex].toInt() xor itemKey[itemKeyIndex].toInt()).toByte()
                    itemIndex++
                    itemKeyIndex++
                }
                String(itemText, StandardCharsets.UTF_8)
                // Each queued item gets onSuccess or onFailure to match the task; an item that is
                // not an AdSdkStrategy throws ClassCastException before the queue is cleared.
                if (task.isSuccessful) {
                    (callbackList[i] as AdSdkStrategy).onSuccess()
                } else {
                    (callbackList[i] as AdSdkStrategy).onFailure()
                }
            }
            callbackList.clear()
            // Emptying the queue after dispatch means each callback is notified once per
            // completion.
            RemoteConfigHelper.pendingCallbacks.clear()
        }
    }

    override fun onScrollLimit(direction: Int, previousIndex: Int, visiblePosition: Int, pageCount: Boolean) {
    }

    override fun onScrollProgress(direction: Int, previousIndex: Int, visiblePosition: Int, pageCount: Int) {
    }

    /**
     * Wraps the loader that p0 builds for Uri models and AssetFileDescriptor data in a
     * CoolDownConstraint whose second argument is 0.
     */
    override fun buildLoader(p0: Monitor): Scheduler {
        return CoolDownConstraint(p0.build(
                Uri::class.java,
                AssetFileDescriptor::class.java
            ), 0)
    }

    /**
     * source must be a ParcelFileDescriptor; any other type throws ClassCastException.
     */
    override fun setDataSource(retriever: MediaMetadataRetriever, source: Any?) {
        retriever.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
    }

    override fun toString(): String {
        return when (kind) {
            1 -> "CompositionErrorContext"
            12 -> "EmptyConsumer"
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Both shared fields start as null and can be reassigned from Java as plain static fields.
         */
        @JvmField
        var sharedInstance: LruCache? = null

        @JvmField
        var alternateInstance: LruCache? = null

        /** Percent-encodes [value]; each set bit of [mask] switches one option to its default. */
        @JvmStatic
        fun percentEncode(
            value: String,
            start: Int,
            end: Int,
            mask: Int,
            encodeSet: String,
        ): String {
            // Mask bit 1 resets the start to 0 and bit 2 sets the end to value.length, overriding
            // the bounds passed in.
            var startIndex = start
            var endIndex = end
            if (mask and 1 != 0) {
                startIndex = 0
            }
            if (mask and 2 != 0) {
                endIndex = value.length
            }
            // Each flag is true while its bit is clear: bits 8, 0x10, 0x20 and 0x40 turn off
            // alreadyEncoded, strict, plusIsSpace and unicodeAllowed. Example: mask 3 encodes the
            // whole string with all four flags on.
            val alreadyEncoded = mask and 8 == 0
            val strict = mask and 0x10 == 0
            val plusIsSpace = mask and 0x20 == 0
            val unicodeAllowed = mask and 0x40 == 0
            var i = startIndex
            // The fast scan advances by code point, two chars for a surrogate pair, while each one
            // can stay as is; the first one that cannot switches to the slow path below.
            while (i < endIndex) {
                val c = value.codePointAt(i)
                // A character stays only if it is not a control character or DEL, is ASCII or
                // unicodeAllowed is set, is not in encodeSet, is a '%' only when alreadyEncoded
                // and either not strict or a valid %XX starts there, and is a '+' only when
                // plusIsSpace is off.
                if (c >= 32 && c != 0x7F && (c < 0x80 || unicodeAllowed) && !encodeSet.contains(c.toChar()) &&
                    (c != '%'.code || alreadyEncoded && (!strict || encodable(value, i, endIndex))) &&
                    (c != '+'.code || !plusIsSpace)
                ) {
                    i += Character.charCount(c)
                    continue
                }
                // Slow path: build an output buffer to lazily encode invalid/special characters.
                val output = Buffer2()
                // Everything before i already passed the check, so it is copied unchanged.
                output.writeSubstring(startIndex, i, value)
                var encodedBytesBuilder: Buffer2? = null
                var codePoint: Int
                while (i < endIndex) {
                    codePoint = value.codePointAt(i)
                    // With alreadyEncoded set, tab, newline, form feed and carriage return are
                    // dropped from the output entirely.
                    if (!alreadyEncoded || codePoint != '\t'.code && codePoint != '\n'.code && codePoint != 12 && codePoint != '\r'.code) {
                        if (codePoint == '+'.code && plusIsSpace) {
                            // A '+' stays literal when the input is treated as already encoded;
                            // otherwise it becomes %2B.
                            output.write(if (alreadyEncoded) "+" else "%2B")
                        } else if (codePoint >= 32 && codePoint != 0x7F && (codePoint < 0x80 || unicodeAllowed) &&
                            !encodeSet.contains(codePoint.toChar()) &&
                            (codePoint != '%'.code || alreadyEncoded && (!strict || encodable(value, i, endIndex)))
                        ) {
                            // Copy this single character without changes.
                            output.writeCodePoint(codePoint)
                        } else {
                            // Encode this special character byte by byte as %XX.
                            val builder = encodedBytesBuilder ?: Buffer2().also { encodedBytesBuilder = it }
                            // The scratch buffer is created once and reused; each byte drained
                            // from it becomes '%' followed by hex digits for its high and low
                            // nibble. Example: a space listed in encodeSet is byte 0x20, giving
                            // '%', HEX_DIGITS[2] and HEX_DIGITS[0].
                            builder.writeCodePoint(codePoint)
                            while (!builder.exhausted()) {
                                val b = builder.readByte().toInt()
                                output.writeByte('%'.code)
                                output.writeByte(HexTable.HEX_DIGITS[(b and 0xff) shr 4 and 0xf].code)
                                output.writeByte(HexTable.HEX_DIGITS[b and 0xf].code)
                            }
                        }
                    }
                    i += Character.charCount(codePoint)
                }
                return output.readUtf8()
            }
            // No characters to encode.
            return value.substring(startIndex, endIndex)
        }

        /** Whether [value] holds a '%' followed by two hex digits at [index]. */
        @JvmStatic
        fun encodable(value: String, index: Int, endIndex: Int): Boolean {
            // Requires index+2 < endIndex, so both digits lie inside the range, and HexUtil.digit
            // must not return -1 for either. Example: "a%2F" with index 1 and endIndex 4 gives
            // true, while "a%2" gives false.
            val lastIndex = index + 2
            return lastIndex < endIndex && value[index] == '%' &&
                HexUtil.digit(value[index + 1]) != -1 && HexUtil.digit(value[lastIndex]) != -1
        }

        /** Decodes %XX sequences in [value]; bit 4 of [mask] turns off decoding '+' as a space. */
        @JvmStatic
        fun percentDecode(
            value: String,
            start: Int,
            end: Int,
            mask: Int,
        ): String {
            var startIndex = start
            var endIndex = end
            if (mask and 1 != 0) {
                startIndex = 0
            }
            if (mask and 2 != 0) {
                endIndex = value.length
            }
            // Bit 4 clear means '+' decodes to a space; bits 1 and 2 widen the range as in
            // percentEncode.
            val plusIsSpace = mask and 4 == 0
            var i = startIndex
            while (i < endIndex) {
                val c = value[i]
                if (c != '%' && (c != '+' || !plusIsSpace)) {
                    i++
                    continue
                }
                // Slow path: the character at i requires decoding!
                val output = Buffer2()
                output.writeSubstring(startIndex, i, value)
                while (i < endIndex) {
                    val codePoint = value.codePointAt(i)
                    // A '%' is decoded only when two more chars fit before endIndex and both are
                    // hex; otherwise it is copied literally. Example: "a%41+b" with plusIsSpace
                    // gives "aA b".
                    if (codePoint == '%'.code && i + 2 < endIndex) {
                        val digit1 = HexUtil.digit(value[i + 1])
                        val digit2 = HexUtil.digit(value[i + 2])
                        if (digit1 != -1 && digit2 != -1) {
                            output.writeByte((digit1 shl 4) + digit2)
                            i += 2 + Character.charCount(codePoint)
                            continue
                        }
                    } else if (codePoint == '+'.code && plusIsSpace) {
                        output.writeByte(' '.code)
                        i++
                        continue
                    }
                    output.writeCodePoint(codePoint)
                    i += Character.charCount(codePoint)
                }
                return output.readUtf8()
            }
            // Fast path: no characters in [startIndex..endIndex) required decoding.
            return value.substring(startIndex, endIndex)
        }

        @JvmStatic
        fun parseQuery(query: String): ArrayList<String?> {
            // Splits on '&' into a flat list that alternates names and values, with null for a
            // component that has no '='. Because the loop runs while pos <= length, an empty query
            // yields ["", null], and a trailing '&' adds an empty name. Example: "a=1&b" gives [a,
            // 1, b, null].
            var pos = 0
            val result = ArrayList<String?>()
            while (pos <= query.length) {
                // Find the nearest query component separator ('&').
                val ampersandOffset = query.indexOf('&', pos)
                val nextAmpersandOffset = if (ampersandOffset != -1) ampersandOffset else query.length

                // If this component contains '=', split it into a name/value pair.
                val equalsOffset = query.indexOf('=', pos)
                if (equalsOffset == -1 || equalsOffset > nextAmpersandOffset) {
                    // No '=' or the '=' is in the next component, so the entire component is the name.
                    result.add(query.substring(pos, nextAmpersandOffset))
                    result.add(null) // There is no '=' so the effective value is null.
                } else {
                    // Name is before the '=' and the value is after.
                    result.add(query.substring(pos, equalsOffset))
                    result.add(query.substring(equalsOffset + 1, nextAmpersandOffset))
                }
                pos = nextAmpersandOffset + 1
            }
            return result
        }

        /** Appends name/value pairs from `queryNamesAndValues` to [out] as a query string. */
        @JvmStatic
        fun buildQuery(queryNamesAndValues: List<String?>, out: StringBuilder) {
            // Reads the list in pairs, so an odd size throws when it reads i+1. A null value
            // writes the name alone, and a null name is written as "null". Nothing is encoded.
            // Example: [a, 1, b, null] gives "a=1&b", which reverses parseQuery.
            for (i in queryNamesAndValues.indices step 2) {
                val name = queryNamesAndValues[i]
                val value = queryNamesAndValues[i + 1]
                if (i > 0) out.append('&')
                out.append(name)
                if (value != null) {
                    out.append('=').append(value)
                }
            }
        }

        /**
         * Connects with GET before wrapping the connection in ConnectionWrapper; the cast throws
         * ClassCastException for non-HTTP URLs, and connect throws IOException when the network
         * fails.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun openConnection2(url: String) = (URL(url).openConnection() as HttpURLConnection).also { conn -> conn.requestMethod = "GET"; conn.connect() }.run { ConnectionWrapper(this) }

        /**
         * The returned Path holds a single straight segment from the start point to the stop
         * point.
         */
        @JvmStatic
        fun createLinePath(startX: Float, startY: Float, stopX: Float, stopY: Float) = android.graphics.Path().apply { moveTo(startX, startY); lineTo(stopX, stopY) }
    }
}
