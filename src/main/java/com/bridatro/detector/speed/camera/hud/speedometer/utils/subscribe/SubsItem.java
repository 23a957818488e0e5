/*
 * Value object describing one subscription plan: its product id, purchase and discount tokens,
 * currency, three display prices, title, and an optional offer id and base plan. All ten fields
 * take part in equals, hashCode and toString, so items built from the same strings compare equal
 * and hash alike. It implements Serializable, so it can travel in an Intent extra or a Bundle.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.utils.subscribe;

import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bridatro.detector.speed.camera.hud.speedometer.Checks;
import com.bridatro.detector.speed.camera.hud.speedometer.SpeedTextFormatter;
import com.bridatro.detector.speed.camera.hud.speedometer.StringFormats;
import com.bridatro.detector.speed.camera.hud.speedometer.TextBuilders;

import java.io.Serializable;

@StabilityInferred
(parameters = 0)
public final class SubsItem implements Serializable {
    public final String id;
    public final String token;
    public final String discountToken;
    public final String currencyCode;
    public final String discountPrice;
    // This is the only non-final field. Changing it after an item is placed in a HashSet or used
    // as a HashMap key changes its hash and breaks lookup.
    public String originPrice;
    public final String weeklyPrice;
    public final String title;
    public final String offerId;
    public final String basePlan;

    // Only title is checked for null. id must also be non-null because hashCode dereferences it,
    // while offerId and basePlan may be null.
    public SubsItem(String id, String token, String discountToken, String currencyCode, String discountPrice, String originPrice, String weeklyPrice, String title, String offerId, String basePlan) {
        Checks.checkParameterIsNotNull(title, "title");
        this.id = id;
        this.token = token;
        this.discountToken = discountToken;
        this.currencyCode = currencyCode;
        this.discountPrice = discountPrice;
        this.originPrice = originPrice;
        this.weeklyPrice = weeklyPrice;
        this.title = title;
        this.offerId = offerId;
        this.basePlan = basePlan;
    }

    // TextUtils.isEmpty treats null and zero-length strings alike, so this is true only when
    // discountToken has at least one character.
    public final boolean hasDiscount() {
        return !TextUtils.isEmpty(this.discountToken);
    }

    @Override
    public final int hashCode() {
        // Starts from id.hashCode() * 31, then passes the running value, 31 and each of the next
        // seven fields in constructor order to SpeedTextFormatter.hash.
        int hash = SpeedTextFormatter.hash(SpeedTextFormatter.hash(SpeedTextFormatter.hash(SpeedTextFormatter.hash(SpeedTextFormatter.hash(SpeedTextFormatter.hash(SpeedTextFormatter.hash(this.id.hashCode() * 31, 31, this.token), 31, this.discountToken), 31, this.currencyCode), 31, this.discountPrice), 31, this.originPrice), 31, this.weeklyPrice), 31, this.title);
        String offerId = this.offerId;
        // The nullable fields are handled inline: a null offerId or basePlan adds 0 instead of its
        // hash.
        int result = (hash + (offerId == null ? 0 : offerId.hashCode())) * 31;
        String basePlan = this.basePlan;
        return result + (basePlan != null ? basePlan.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String originPrice = this.originPrice;
        StringBuilder builder = new StringBuilder("SubsItem(id=");
        builder.append(this.id);
        builder.append(", token=");
        builder.append(this.token);
        builder.append(", discountToken=");
        builder.append(this.discountToken);
        builder.append(", currencyCode=");
        builder.append(this.currencyCode);
        builder.append(", discountPrice=");
        // The middle fields go through TextBuilders.appendFields with their labels, so the output
        // keeps constructor order from id through basePlan, closed by ")".
        TextBuilders.appendFields(builder, this.discountPrice, ", originPrice=", originPrice, ", weeklyPrice=");
        return StringFormats.finish(builder.append(this.weeklyPrice).append(", title=").append(this.title).append(", offerId=").append(this.offerId).append(", basePlan="), this.basePlan, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubsItem)) {
            return false;
        }
        SubsItem subsItem = (SubsItem) obj;
        // Each field is compared through Checks.areEqual. These are the same ten fields hashCode
        // uses, so equal items hash equally.
        return (Checks.areEqual(this.id, subsItem.id)) && (Checks.areEqual(this.token, subsItem.token)) && (Checks.areEqual(this.discountToken, subsItem.discountToken)) && (Checks.areEqual(this.currencyCode, subsItem.currencyCode)) && (Checks.areEqual(this.discountPrice, subsItem.discountPrice)) && (Checks.areEqual(this.originPrice, subsItem.originPrice)) && (Checks.areEqual(this.weeklyPrice, subsItem.weeklyPrice)) && (Checks.areEqual(this.title, subsItem.title)) && (Checks.areEqual(this.offerId, subsItem.offerId)) && (Checks.areEqual(this.basePlan, subsItem.basePlan));
    }
}
