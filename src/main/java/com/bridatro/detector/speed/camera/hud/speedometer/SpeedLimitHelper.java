/*
 * Turns stored, timestamped speed readings into a recent average and finds the configured range
 * that contains it. getAverageRecentLimit reads one string from AdPrefs and parses it with
 * parseTimestampedSpeeds. It keeps only readings younger than 30 minutes and averages the top
 * five. findMatchingIndex and fetchLimitText parse range lists with parseEntries and test each
 * range with isInRange in list order; malformed input goes to reportEvent. preloadSettings,
 * storeSetting and saveDefaults write decoded AdConstants values into AdPrefs under prefixed keys.
 * resolveLimitInfo combines isNotEmptyTag, isNotDefaultTag and containsValidRange to decide
 * whether its ResultBundle receives the text from fetchLimitText.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Context;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Being abstract with only static members, it is used purely as a namespace of helpers, and all
 * persistent state lives in AdPrefs rather than in fields here.
 */
public abstract class SpeedLimitHelper {

    /**
     * Assigned in the static initializer instead of at the declaration, so it is not a
     * compile-time constant and other classes read it at run time after this class is initialised.
     */
    public static final int NO_VALUE;

    static {
        NO_VALUE = 0;
        ByteUtils.xorDecode(new byte[]{}, new byte[]{});
        ByteUtils.xorDecode(new byte[]{}, new byte[]{});
        ByteUtils.xorDecode(new byte[]{}, new byte[]{});
    }

    /**
     * Reads the timestamped speeds saved in {@link AdPrefs} for the given key and averages
     * the (at most five) highest of those saved within the last 30 minutes.
     *
     * @param context : {@link Context} object.
     * @param decoded : key suffix of the saved entries.
     * @return the average, or 0 if no recent entry exists.
     */
    public static float getAverageRecentLimit(final Context context, String decoded) {
        // The prefix is rebuilt on each call: byte i is XORed with key byte i mod 8, because k
        // wraps back to 0 at 8; for example, i = 9 uses key byte 1.
        byte[] prefixBytes = {};
        byte[] prefixKey = {};
        for (int i = 0, k = 0; i < 13; i++, k++) {
            if (k >= 8) {
                k = 0;
            }
            prefixBytes[i] ^= prefixKey[k];
        }

        // The storage key is the prefix followed by the given suffix; an empty or null stored
        // string simply yields an empty map from parseTimestampedSpeeds.
        String storageData = AdPrefs.getString(context,
                new StringBuilder(new String(prefixBytes, StandardCharsets.UTF_8)).append(decoded).toString());

        HashMap<Long, Float> storageLimitsMap = parseTimestampedSpeeds(storageData);

        List<Float> storageLimitsList = new ArrayList<>();

        // HashMap iteration order is unspecified, but that does not matter because the kept values
        // are sorted before averaging.
        for (Map.Entry<Long, Float> entry : storageLimitsMap.entrySet()) {
            long currentTime = System.currentTimeMillis();

            // The age test uses 1800000 ms = 30 × 60 × 1000 with a strict less-than, so a reading
            // exactly 30 minutes old is dropped, while a timestamp in the future gives a negative
            // age and is kept.
            long entryTime = entry.getKey();

            float entryValue = entry.getValue();

            // only entries from the last 30 minutes count
            if (currentTime - entryTime < 1800000L) {
                storageLimitsList.add(entryValue);
            }
        }

        // Returning 0 signals "no recent reading" to callers (findMatchingIndex tests <= 0,
        // fetchLimitText tests == 0), so a real average of exactly 0 looks the same as having no
        // data.
        if (storageLimitsList.isEmpty()) {
            return 0f;
        } else {
            Comparator<Float> descendingSort = Collections.reverseOrder();

            // Sorting in descending order puts the largest speeds first, so the cut below keeps
            // the highest readings rather than the newest.
            Collections.sort(storageLimitsList, descendingSort);

            // Example: recent values 80, 60, 50, 40, 30, 20 become 80, 60, 50, 40, 30, whose sum
            // is 260, giving 260 / 5 = 52.
            if (storageLimitsList.size() > 5) {
                // Copying the subList into a new ArrayList replaces the view with a standalone
                // list before summing.
                storageLimitsList = new ArrayList<>(
                        storageLimitsList.subList(0, 5)
                );
            }
            float sum = 0f;
            for (float speed : storageLimitsList) {
                sum += speed;
            }
            // The size is at least 1 here because the empty case returned earlier, so the division
            // cannot be by zero.
            return sum / storageLimitsList.size();
        }
    }

    /**
     * Stores eleven settings, AdConstants.decodedText12 through decodedText22, in that order, each
     * through storeSetting with no validity check.
     */
    public static void preloadSettings(RadarApp context) {
        ByteUtils.xorDecode(new byte[]{}, new byte[]{});

        storeSetting(context, AdConstants.decodedText12);
        storeSetting(context, AdConstants.decodedText13);
        storeSetting(context, AdConstants.decodedText14);
        storeSetting(context, AdConstants.decodedText15);
        storeSetting(context, AdConstants.decodedText16);
        storeSetting(context, AdConstants.decodedText17);
        storeSetting(context, AdConstants.decodedText18);
        storeSetting(context, AdConstants.decodedText19);
        storeSetting(context, AdConstants.decodedText20);
        storeSetting(context, AdConstants.decodedText21);
        storeSetting(context, AdConstants.decodedText22);

        ByteUtils.xorDecode(new byte[]{}, new byte[]{});
    }

    /**
     * Stores the decoded and trimmed value under a 10-byte prefix plus the still-encoded setting
     * name. The key is therefore the raw constant, and only the value is decoded.
     */
    public static void storeSetting(RadarApp context, String encodedSetting) {
        String decoded = decode(encodedSetting).trim();

        byte[] prefixBytes = {};
        byte[] prefixKey = {};
        // Same cyclic XOR as in getAverageRecentLimit, but over 10 prefix bytes; bytes 8 and 9
        // reuse key bytes 0 and 1.
        for (int i = 0, k = 0; i < 10; i++, k++) {
            if (k >= 8) {
                k = 0;
            }
            prefixBytes[i] ^= prefixKey[k];
        }

        AdPrefs.putString(
                context,
                new String(prefixBytes, StandardCharsets.UTF_8) + encodedSetting,
                decoded
        );
    }

    /**
     * Builds the result bundle; depending on the checked tags it is filled with the limit text
     * from {@link #fetchLimitText(Context, String, String)} or returned empty.
     */
    public static ResultBundle resolveLimitInfo(Context context,
                                                String decoded,
                                                String encoded,
                                                String decodedForEntry) {

        // One bundle is created up front and returned from every branch below; it receives a
        // string only in the two branches that call fetchLimitText.
        ResultBundle resultBundle = new ResultBundle(1);

        // All three checks decode their argument on each call. The encoded tag is tested only for
        // non-emptiness, while decodedForEntry is tested both against the default tag and for a
        // valid range.
        boolean isChain1Valid = isNotEmptyTag(encoded);

        boolean isChain2Valid = isNotDefaultTag(decodedForEntry);

        boolean hasSpeedLimits = containsValidRange(decodedForEntry);

        ByteUtils.xorDecode(new byte[]{}, new byte[]{});
        ByteUtils.xorDecode(new byte[]{}, new byte[]{});
        ByteUtils.xorDecode(new byte[]{}, new byte[]{});
        ByteUtils.xorDecode(new byte[]{}, new byte[]{});
        ByteUtils.xorDecode(new byte[]{}, new byte[]{});

        // Case table: with all three true, the bundle is returned without text. With isChain1Valid
        // true, the text is fetched when isChain2Valid is false, or when it is true and
        // hasSpeedLimits is false. Every case with isChain1Valid false returns the bundle
        // untouched.
        if (isChain1Valid && isChain2Valid && hasSpeedLimits) {

            ByteUtils.xorDecode(new byte[]{}, new byte[]{});

            return resultBundle;

        } else if (isChain1Valid && isChain2Valid && !hasSpeedLimits) {

            // decoded is passed as the text used for event reporting, and encoded as the key for
            // the stored speeds and ranges.
            String decodedText = fetchLimitText(context, decoded, encoded);

            // An empty result, including the "" that fetchLimitText returns when no range matches,
            // leaves the bundle without the entry.
            if (!TextUtils.isEmpty(decodedText)) {
                resultBundle.putString(
                        ByteUtils.xorDecode(new byte[]{}, new byte[]{}),
                        decodedText
                );

                ByteUtils.xorDecode(new byte[]{}, new byte[]{});

            } else {
                ByteUtils.xorDecode(new byte[]{}, new byte[]{});
            }
            return resultBundle;

        } else if (isChain1Valid && !isChain2Valid) {

            // Reached when the default-tag check fails; hasSpeedLimits is ignored here, so the
            // fetch happens whether or not a valid range exists.
            String decodedText = fetchLimitText(context, decoded, encoded);

            if (!TextUtils.isEmpty(decodedText)) {
                resultBundle.putString(
                        ByteUtils.xorDecode(new byte[]{}, new byte[]{}),
                        decodedText
                );
                ByteUtils.xorDecode(new byte[]{}, new byte[]{});
            } else {
                ByteUtils.xorDecode(new byte[]{}, new byte[]{});
            }
            return resultBundle;

        } else if (!isChain1Valid && isChain2Valid && !hasSpeedLimits) {

            // Reached when the encoded tag is empty but the entry tag passes and has no valid
            // range; nothing is added.
            ByteUtils.xorDecode(new byte[]{}, new byte[]{});
            return resultBundle;
        } else {
            // Catch-all for the remaining combinations, including an empty encoded tag with a
            // valid range, and both tags failing.
            ByteUtils.xorDecode(new byte[]{}, new byte[]{});
            return resultBundle;
        }
    }

    public static String decode(String s) {
        // Every tag check, range lookup and stored default in this class goes through this single
        // TextDecoder instance.
        return TextDecoder.getInstance().decode(s);
    }

    /**
     * Returns the index of the first range that contains the recent average speed.
     *
     * @param context        : {@link Context} object
     * @param limitText      : request object supplying the text passed on to event reporting
     * @param encodedTextKey : encoded key of the saved speeds and of the ranges
     * @return index of the matching range, or -1 if none matches
     */
    public static int findMatchingIndex(Context context, AdRequest2 limitText, String encodedTextKey) {

        // The same key names both the stored speed readings and the range list, so they stay
        // paired.
        float avgSpeedLimit = getAverageRecentLimit(context, encodedTextKey);

        // Treats both "no recent reading" (0) and any non-positive average as having no match.
        if (avgSpeedLimit <= 0.0F) {
            return -1;
        } else {
            String decodedText = "";

            // If LazyFactory.isValid rejects the key, decodedText stays empty and the method falls
            // through to -1.
            if (LazyFactory.isValid(encodedTextKey)) {
                decodedText = decode(encodedTextKey);
            }
            if (!TextUtils.isEmpty(decodedText)) {

                // The request's string at index 1 is only used as the text reported when
                // parseEntries meets a malformed entry.
                ArrayList<SpeedRange> speedLimitList =
                        parseEntries(
                                context,
                                limitText.getString(1),
                                decodedText,
                                encodedTextKey
                        );

                // The first matching range wins, so overlaps go to the earlier range. For example,
                // ranges [0, 50) and [40, 100) with an average of 45 return index 0.
                for (int i = 0; i < speedLimitList.size(); i++) {
                    if (isInRange(avgSpeedLimit, speedLimitList.get(i))) {

                        ByteUtils.xorDecode(new byte[]{}, new byte[]{});
                        ByteUtils.xorDecode(new byte[]{}, new byte[]{});
                        ByteUtils.xorDecode(new byte[]{}, new byte[]{});
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Returns the limit text for the given key. Without a recent average speed the previously
     * saved text is returned; otherwise the range containing the average is looked up, saved and
     * returned as "lower + separator + upper", or "" if none matches.
     */
    public static String fetchLimitText(Context context, String limitText, String encodedTextKey) {

        // prefix1 is used both to read and to write the last found range, so a match saved here is
        // what later calls return when no recent average exists.
        final String prefix1 = ByteUtils.xorDecode(new byte[]{}, new byte[]{});

        String savedSpeedLimit =
                AdPrefs.getString(
                        context,
                        new StringBuilder(prefix1).append(encodedTextKey).toString());

        float avgSpeedLimit = getAverageRecentLimit(context, encodedTextKey);

        // With no reading from the last 30 minutes, the previously saved result is returned
        // unchanged, even if it came from an old lookup.
        if (avgSpeedLimit == 0.0F) {
            return savedSpeedLimit;
        } else {

            String decodedText;

            // The range list comes from AdPrefs under a second prefix unless
            // RemoteConfigHelper.fetchState is 1, in which case the key itself is decoded.
            if (RemoteConfigHelper.fetchState != 1) {

                final String prefix2 = ByteUtils.xorDecode(new byte[]{}, new byte[]{});

                decodedText =
                        AdPrefs.getString(
                                context,
                                new StringBuilder(prefix2).append(encodedTextKey).toString());
            } else {

                if (LazyFactory.isValid(encodedTextKey)) {
                    decodedText = decode(encodedTextKey);
                } else {
                    // In this branch an invalid key returns "" rather than the saved text.
                    return "";
                }
            }

            // A missing or whitespace-only range list returns "", and the saved text is not
            // touched.
            if (TextUtils.isEmpty(decodedText) || TextUtils.isEmpty(decodedText.trim())) {
                return "";
            }

            ArrayList<SpeedRange> speedLimitList = parseEntries(
                    context,
                    limitText,
                    decodedText,
                    encodedTextKey
            );

            for (SpeedRange item : speedLimitList) {
                boolean matches;
                // isInRange handles NumberFormatException itself, so only other exceptions land
                // here; they report the event and treat that range as a non-match so the loop goes
                // on.
                try {
                    matches = isInRange(avgSpeedLimit, item);
                } catch (Exception ignored) {
                    reportEvent(
                            context,
                            limitText,
                            encodedTextKey
                    );
                    matches = false;
                }
                if (matches) {

                    byte[] separatorBytes = {-62};
                    byte first = separatorBytes[0];
                    separatorBytes[0] = (byte) ((new byte[]{})[0] ^ first);

                    // Joins the bounds, already trimmed by parseEntries, with one separator; for
                    // example, lower "40" and upper "60" become "40" + separator + "60".
                    String foundLimit = item.lower +
                            new String(separatorBytes, StandardCharsets.UTF_8) +
                            item.upper;

                    // Saving before returning makes this range the fallback for later calls that
                    // find no recent average.
                    AdPrefs.putString(
                            context,
                            new StringBuilder(prefix1).append(encodedTextKey).toString(),
                            foundLimit
                    );

                    return foundLimit;
                }
            }
        }
        // No range contained the average, so "" is returned and the previously saved text stays as
        // it was.
        return "";
    }

    /**
     * For each of AdConstants.decodedText01 through decodedText11 that LazyFactory.isValid
     * accepts, stores the decoded value under a prefix plus the constant itself. Rejected
     * constants are skipped silently, and unlike storeSetting the value is not trimmed.
     */
    public static void saveDefaults(RadarApp context) {
        ByteUtils.xorDecode(new byte[]{}, new byte[]{});

        // The same guard-then-store block repeats for each constant, so adding one means copying a
        // whole block; each block builds its own key prefix.
        if (LazyFactory.isValid(AdConstants.decodedText01)) {
            ByteUtils.xorDecode(new byte[]{}, new byte[]{});

            AdPrefs.putString(
                    context,
                    new StringBuilder(ByteUtils.xorDecode(new byte[]{}, new byte[]{}))
                            .append(AdConstants.decodedText01).toString(),
                    decode(AdConstants.decodedText01)
            );
        }

        if (LazyFactory.isValid(AdConstants.decodedText02)) {
            ByteUtils.xorDecode(new byte[]{}, new byte[]{});

            AdPrefs.putString(
                    context,
                    new StringBuilder(ByteUtils.xorDecode(new byte[]{}, new byte[]{}))
                            .append(AdConstants.decodedText02).toString(),
                    decode(AdConstants.decodedText02)
            );
        }

        if (LazyFactory.isValid(AdConstants.decodedText03)) {
            ByteUtils.xorDecode(new byte[]{}, new byte[]{});

            AdPrefs.putString(
                    context,
                    new StringBuilder(ByteUtils.xorDecode(new byte[]{}, new byte[]{}))
                            .append(AdConstants.decodedText03).toString(),
                    decode(AdConstants.decodedText03)
            );
        }

        if (LazyFactory.isValid(AdConstants.decodedText04)) {
            ByteUtils.xorDecode(new byte[]{}, new byte[]{});

            AdPrefs.putString(
                    context,
                    new StringBuilder(ByteUtils.xorDecode(new byte[]{}, new byte[]{}))
                            .append(AdConstants.decodedText04).toString(),
                    decode(AdConstants.decodedText04)
            );
        }

        if (LazyFactory.isValid(AdConstants.decodedText05)) {
            ByteUtils.xorDecode(new byte[]{}, new byte[]{});

            AdPrefs.putString(
                    context,
                    new StringBuilder(ByteUtils.xorDecode(new byte[]{}, new byte[]{}))
                            .append(AdConstants.decodedText05).toString(),
                    decode(AdConstants.decodedText05)
            );
        }

        if (LazyFactory.isValid(AdConstants.decodedText06)) {
            ByteUtils.xorDecode(new byte[]{}, new byte[]{});

            AdPrefs.putString(
                    context,
                    new StringBuilder(ByteUtils.xorDecode(new byte[]{}, new byte[]{}))
                            .append(AdConstants.decodedText06).toString(),
                    decode(AdConstants.decodedText06)
            );
        }

        if (LazyFactory.isValid(AdConstants.decodedText07)) {
            ByteUtils.xorDecode(new byte[]{}, new byte[]{});

            AdPrefs.putString(
                    context,
                    new StringBuilder(ByteUtils.xorDecode(new byte[]{}, new byte[]{}))
                            .append(AdConstants.decodedText07).toString(),
                    decode(AdConstants.decodedText07)
            );
        }

        if (LazyFactory.isValid(AdConstants.decodedText08)) {
            ByteUtils.xorDecode(new byte[]{}, new byte[]{});

            AdPrefs.putString(
                    context,
                    new StringBuilder(ByteUtils.xorDecode(new byte[]{}, new byte[]{}))
                            .append(AdConstants.decodedText08).toString(),
                    decode(AdConstants.decodedText08)
            );
        }

        if (LazyFactory.isValid(AdConstants.decodedText09)) {
            ByteUtils.xorDecode(new byte[]{}, new byte[]{});

            AdPrefs.putString(
                    context,
                    new StringBuilder(ByteUtils.xorDecode(new byte[]{}, new byte[]{}))
                            .append(AdConstants.decodedText09).toString(),
                    decode(AdConstants.decodedText09)
            );
        }

        if (LazyFactory.isValid(AdConstants.decodedText10)) {
            ByteUtils.xorDecode(new byte[]{}, new byte[]{});

            AdPrefs.putString(
                    context,
                    new StringBuilder(ByteUtils.xorDecode(new byte[]{}, new byte[]{}))
                            .append(AdConstants.decodedText10).toString(),
                    decode(AdConstants.decodedText10)
            );
        }

        if (LazyFactory.isValid(AdConstants.decodedText11)) {
            ByteUtils.xorDecode(new byte[]{}, new byte[]{});

            AdPrefs.putString(
                    context,
                    new StringBuilder(ByteUtils.xorDecode(new byte[]{}, new byte[]{}))
                            .append(AdConstants.decodedText11).toString(),
                    decode(AdConstants.decodedText11)
            );
        }

        ByteUtils.xorDecode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns the decoded and trimmed text if it matches {@link #matchesPattern(String)}, else "".
     */
    public static String getValidatedValue(String decoded) {
        // There are three ways to get "": an invalid key, a decoded text that fails matchesPattern
        // (by falling through), or any exception from decoding or pattern matching. Only a trimmed
        // text that matches the pattern is returned.
        try {
            if (LazyFactory.isValid(decoded)) {
                String text = decode(decoded).trim();
                if (matchesPattern(text)) {
                    return text;
                }
            } else {
                return "";
            }
        } catch (final Exception e) {
            byte[] tagBytes = {};
            byte[] tagKey = {};
            for (int i = 0, k = 0; i < tagBytes.length; i++, k++) {
                if (k >= tagKey.length) {
                    k = 0;
                }
                tagBytes[i] ^= tagKey[k];
            }
            new String(tagBytes, StandardCharsets.UTF_8);

            e.getMessage();
        }
        return "";
    }

    /**
     * True only when the key is valid, the decoded text is non-empty, and its trimmed, lowercased
     * form differs from a fixed tag. An invalid key, empty text or any exception gives false.
     */
    public static boolean isNotDefaultTag(String decoded) {
        try {
            if (LazyFactory.isValid(decoded)) {
                String text = decode(decoded);
                if (!TextUtils.isEmpty(text)) {
                    // Lowercasing uses the device locale, so the comparison can change with it; in
                    // a Turkish locale, for example, "I" becomes a dotless "ı".
                    text = text.trim().toLowerCase(Locale.getDefault());
                    byte[] defaultBytes = {};
                    byte[] defaultKey = {};
                    for (int i = 0, k = 0; i < defaultBytes.length; i++, k++) {
                        if (k >= defaultKey.length) {
                            k = 0;
                        }
                        defaultBytes[i] ^= defaultKey[k];
                    }
                    if (!text.equals(new String(defaultBytes, StandardCharsets.UTF_8)))
                        return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Returns true if the decoded text splits into more than one part and at least one part
     * matches {@link #matchesPattern(String)}.
     */
    public static boolean containsValidRange(String decoded) {
        // True only when the trimmed text splits into at least two parts and at least one trimmed
        // part matches matchesPattern. A text without the separator is false even if it matches as
        // a whole.
        try {
            if (LazyFactory.isValid(decoded)) {

                String text = decode(decoded);

                if (TextUtils.isEmpty(text)) {
                    return false;
                }
                String response = text.trim();

                byte[] separatorBytes = {84};
                byte[] separatorKey = {};
                for (int i = 0, k = 0; i < separatorBytes.length; i++, k++) {
                    if (k >= separatorKey.length) {
                        k = 0;
                    }
                    separatorBytes[i] ^= separatorKey[k];
                }
                final String SEPARATOR = new String(separatorBytes, StandardCharsets.UTF_8);

                // String.split takes a regular expression and drops trailing empty strings, so
                // text ending in the separator with only one part before it yields a single
                // element and returns false.
                String[] respArray = response.split(SEPARATOR);
                if (respArray.length > 1) {
                    int count = 0;

                    for (String s : respArray) {
                        if (!TextUtils.isEmpty(s.trim()) && matchesPattern(s.trim())) {
                            count++;
                        }
                    }
                    // count is only ever compared with zero, so one matching part is enough; for
                    // example, three parts where only the middle one matches still give true.
                    if (count > 0) {
                        return true;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Same structure as isNotDefaultTag but compared against a different fixed string: true only
     * for a valid key whose decoded, trimmed, lowercased text is non-empty and differs from it; an
     * exception gives false.
     */
    public static boolean isNotEmptyTag(String decoded) {
        try {
            if (LazyFactory.isValid(decoded)) {
                String text = decode(decoded);
                if (!TextUtils.isEmpty(text)) {
                    text = text.trim().toLowerCase(Locale.getDefault());
                    byte[] emptyBytes = {};
                    byte[] emptyKey = {};
                    for (int i = 0, k = 0; i < emptyBytes.length; i++, k++) {
                        if (k >= emptyKey.length) {
                            k = 0;
                        }
                        emptyBytes[i] ^= emptyKey[k];
                    }
                    if (!text.equals(new String(emptyBytes, StandardCharsets.UTF_8)))
                        return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public static boolean matchesPattern(String input) {

        // A null or empty input is false without compiling anything.
        if (input != null && !TextUtils.isEmpty(input)) {

            byte[] patternBytes = {};
            byte[] patternKey = {};
            for (int i = 0, k = 0; i < patternBytes.length; i++, k++) {
                if (k >= patternKey.length) {
                    k = 0;
                }
                patternBytes[i] ^= patternKey[k];
            }
            final String DIGIT_PATTERN = new String(patternBytes, StandardCharsets.UTF_8);

            // The pattern is compiled anew on each call, and a malformed pattern would throw
            // PatternSyntaxException to the caller.
            Pattern matchPattern = Pattern.compile(DIGIT_PATTERN);

            Matcher regexNumberMatcher = matchPattern.matcher(input);

            // matches() requires the whole input to fit the pattern, not just a substring of it.
            return regexNumberMatcher.matches();
        }
        return false;
    }

    /**
     * Checks whether the value lies in the range of the given {@link SpeedRange}: when the upper
     * bound is the open-end marker, lower <= value; otherwise lower <= value < upper.
     * Unparsable bounds give false.
     */
    public static boolean isInRange(float value, SpeedRange response) {

        // Both bounds are kept as strings and parsed only here, so an invalid number is found at
        // check time rather than by parseEntries.
        String keyResponse = response.lower;

        String valResponse = response.upper;

        // An empty bound on either side makes the range never match.
        if (TextUtils.isEmpty(keyResponse) || TextUtils.isEmpty(valResponse)) {
            return false;
        }

        try {

            // String.replace with CharSequence arguments replaces literal text, not a regex,
            // before parsing.
            float startOfRange =
                    Float.parseFloat(
                            keyResponse
                                    .trim()
                                    .replace(
                                            ByteUtils.xorDecode(new byte[]{}, new byte[]{}),
                                            ByteUtils.xorDecode(new byte[]{}, new byte[]{})
                                    )
                    );

            boolean logicResult;
            // Only the upper bound is lowercased before being compared with the open-end marker,
            // and it is not trimmed here; parseEntries trims bounds before they arrive.
            if (valResponse.toLowerCase(Locale.getDefault()).equals(
                    ByteUtils.xorDecode(new byte[]{}, new byte[]{}))
            ) {
                logicResult = startOfRange <= value;
            } else {
                float endOfRange =
                        Float.parseFloat(
                                valResponse
                                        .trim()
                                        .replace(
                                                ByteUtils.xorDecode(new byte[]{}, new byte[]{}),
                                                ByteUtils.xorDecode(new byte[]{}, new byte[]{})
                                        )
                        );
                // The range is half-open: for [40, 60), 40 and 59.9 match but 60 does not, so
                // adjacent ranges such as [40, 60) and [60, 80) never both match.
                logicResult = startOfRange <= value && value < endOfRange;
            }

            return logicResult;

        } catch (NumberFormatException ignored) {
            return false;
        }
    }

    /**
     * Parses space-separated "time + separator + speed" entries into a map from time in
     * milliseconds to speed; malformed entries are skipped.
     */
    public static HashMap<Long, Float> parseTimestampedSpeeds(String limitText) {

        // Always returns a new map, empty for empty or null input, so callers can iterate without
        // a null check.
        HashMap<Long, Float> speedLimitsMap = new HashMap<>();

        if (!TextUtils.isEmpty(limitText)) {

            // Splitting on a single space makes repeated spaces produce empty parts, which the
            // trim check below skips.
            String[] parts1 = limitText.split(" ");
            for (String part1 : parts1) {
                if (!TextUtils.isEmpty(part1.trim())) {
                    final String SEPARATOR_SPACE2 = ByteUtils.xorDecode(new byte[]{}, new byte[]{});

                    // The separator is used as a regular expression by String.split.
                    String[] data = part1.split(SEPARATOR_SPACE2);

                    // An entry must split into exactly two parts; entries with none or several
                    // separators are skipped.
                    if (data.length == 2) {
                        if (!TextUtils.isEmpty(data[0].trim()) &&
                                !TextUtils.isEmpty(data[1].trim())) {
                            try {
                                // Parsing uses the untrimmed parts, so an entry padded with
                                // whitespace such as a tab passes the emptiness check but fails to
                                // parse and is skipped.
                                long timestamp = Long.parseLong(data[0]);
                                float savedSpeed = Float.parseFloat(data[1]);
                                // Keys are timestamps, so when two entries share a time the later
                                // one in the text overwrites the earlier speed.
                                speedLimitsMap.put(timestamp, savedSpeed);
                            } catch (Exception ignored) {
                                byte[] errorBytes = {};
                                byte[] errorKey = {};
                                for (int i = 0, k = 0; i < 53; i++, k++) {
                                    if (k >= 8) {
                                        k = 0;
                                    }
                                    errorBytes[i] ^= errorKey[k];
                                }
                                new String(errorBytes, StandardCharsets.UTF_8);
                            }
                        } else {
                            ByteUtils.xorDecode(new byte[]{}, new byte[]{});
                        }
                    } else {
                        ByteUtils.xorDecode(new byte[]{}, new byte[]{});
                    }
                }
            }
        }
        return speedLimitsMap;
    }

    /**
     * Logs an analytics event with the last five characters of the given text and the key,
     * if analytics is enabled and all inputs are present.
     */
    public static void reportEvent(Context context, String encodedLimitText, String encodedDecryptionKey) {

        // Nothing is logged unless the SDK flag is set, the context is non-null, and both strings
        // are non-empty.
        if (
                ((AtomicBoolean) AdSdk.initFlag.value).get() &&
                        context != null &&
                        encodedLimitText != null &&
                        !TextUtils.isEmpty(encodedLimitText) &&
                        !TextUtils.isEmpty(encodedDecryptionKey)
        ) {
            HashMap<String, String> eventData = new HashMap<>();

            // Keeps only the last five characters; for example, "abcdefgh" becomes "defgh", while
            // shorter text is sent whole.
            if (encodedLimitText.length() > 5) {
                encodedLimitText = encodedLimitText.substring(encodedLimitText.length() - 5);
            }

            String keyLabel = ByteUtils.xorDecode(new byte[]{}, new byte[]{});
            eventData.put(keyLabel, encodedLimitText);

            String valLabel = ByteUtils.xorDecode(new byte[]{}, new byte[]{});

            // The second field is the full key with a fixed prefix in front, not truncated like
            // the first field.
            eventData.put(
                    valLabel,
                    new StringBuilder(
                            ByteUtils.xorDecode(new byte[]{}, new byte[]{})
                    ).append(encodedDecryptionKey).toString()
            );

            // The event name and both field labels are built at call time and passed with the map
            // to the shared AnalyticsManager instance.
            AnalyticsManager.getInstance().logEvent(
                    context,
                    ByteUtils.xorDecode(new byte[]{}, new byte[]{}),
                    eventData
            );
        }
    }

    /**
     * Splits the response into entries and each entry into a lower and upper bound, building a
     * list of {@link SpeedRange}. Malformed entries are reported via
     * {@link #reportEvent(Context, String, String)}.
     */
    public static ArrayList<SpeedRange> parseEntries(
            Context context,
            String limitText,
            String response,
            String encodedTextKey) {

        // An empty response, or one whose trimmed, lowercased form equals a fixed marker, yields
        // an empty list and no event.
        if (
                TextUtils.isEmpty(response) ||
                        response.trim().toLowerCase(Locale.getDefault()).equals(
                                ByteUtils.xorDecode(new byte[]{}, new byte[]{}))
        ) {
            return new ArrayList<>();
        }
        // The entry separator is used as a regular expression by String.split.
        String[] responseArray = response.split(
                ByteUtils.xorDecode(new byte[]{}, new byte[]{}));

        ArrayList<SpeedRange> speedLimitList = new ArrayList<>();

        try {
            for (String s : responseArray) {
                // Blank entries, for example between two adjacent separators, are skipped without
                // reporting.
                if (!TextUtils.isEmpty(s.trim())) {
                    final String LIMIT_SEPARATOR = ByteUtils.xorDecode(new byte[]{}, new byte[]{});

                    String[] limits = s.trim().split(LIMIT_SEPARATOR);

                    // An entry must split into exactly two non-empty trimmed bounds to become a
                    // SpeedRange; otherwise one event is reported per bad entry, so a single
                    // response can log several events.
                    if (limits.length == 2) {
                        String first = limits[0].trim();
                        String second = limits[1].trim();

                        if (!first.isEmpty() && !second.isEmpty()) {
                            SpeedRange speedLimit = new SpeedRange();
                            speedLimit.lower = first;
                            speedLimit.upper = second;
                            speedLimitList.add(speedLimit);
                        } else {

                            ByteUtils.xorDecode(new byte[]{}, new byte[]{});
                            reportEvent(
                                    context,
                                    limitText,
                                    encodedTextKey);
                        }
                    } else {

                        ByteUtils.xorDecode(new byte[]{}, new byte[]{});
                        reportEvent(
                                context,
                                limitText,
                                encodedTextKey);
                    }
                } else {
                    byte[] emptyBytes = {};
                    byte[] emptyKey = {};
                    for (int i = 0, k = 0; i < 22; i++, k++) {
                        if (k >= 8) {
                            k = 0;
                        }
                        emptyBytes[i] ^= emptyKey[k];
                    }
                    new String(emptyBytes, StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            reportEvent(
                    context,
                    limitText,
                    encodedTextKey);
        }
        return speedLimitList;
    }


}
