/*
 * Builds the subscription paywall: an activity hosts a Compose tree, and the composables here draw
 * the title, the benefits table, the two plan cards, the trial switch with the purchase button,
 * and the restore/terms bar. SubscriptionScreen holds the screen state in remembered
 * MutableStates: the weekly and yearly items, trial availability, a loading flag, the selected
 * plan and close-button visibility. It hands vm and those states to LifecycleObserverEffect and
 * SubscriptionScreenContent. The cards and buttons keep no state of their own; they report taps
 * through callbacks and draw from the flags they receive. Prices fall back to fixed strings while
 * an item is still null.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.activity

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.lifecycle.ViewModelProvider
import androidx.compose.runtime.currentComposer
import com.bridatro.detector.speed.camera.hud.speedometer.SubscriptionLambda
import com.bridatro.detector.speed.camera.hud.speedometer.utils.CommonUtils
import com.bridatro.detector.speed.camera.hud.speedometer.utils.EventBusMapUtil
import org.greenrobot.eventbus.EventBus
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.bridatro.detector.speed.camera.hud.speedometer.LifecycleObserverEffect
import com.bridatro.detector.speed.camera.hud.speedometer.R
import com.bridatro.detector.speed.camera.hud.speedometer.ui.Type
import com.bridatro.detector.speed.camera.hud.speedometer.utils.subscribe.SubsItem
import com.bridatro.detector.speed.camera.hud.speedometer.vm.SubsVM

/**
 * Fills both the whole screen behind the content and the benefits table, so the table blends into
 * the page.
 */
val backgroundColor = Color(0xFF19161B)

/**
 * The last stop of the horizontal gradient on a selected plan card; start, middle and end are
 * passed to Brush.horizontalGradient in that order.
 */
val gradientEnd = Color(0xFF16221F)

val gradientMiddle = Color(0xFF24413C)

val gradientStart = Color(0xFF41544E)

val unselectedCardBackground = Color(0xFF2A2C2E)

val buttonBackground = Color(0xFF1D1F20)

/**
 * ARGB with alpha 0x14, which is 20/255 or about 8% opaque white, so the trial row's border is
 * only a faint outline.
 */
val buttonBorderColor = Color(0x14FFFFFF)

val selectedPriceColor = Color(0xFF11FFC4)

val discountLabelColor = Color(0xFF00CC99)

/**
 * Alpha 0xB3 is 179/255, about 70% white; used for secondary text, unselected card text and the
 * policy bar divider.
 */
val mutedTextColor = Color(0xB3FFFFFF)

/**
 * Alpha 0xC7 is 199/255, about 78% white, a little brighter than mutedTextColor.
 */
val cancelTextColor = Color(0xC7FFFFFF)

val whiteTextColor = Color(0xFFFFFFFF)

val defaultFontFamily = FontFamily.Default

/**
 * Decides which plan card is drawn as selected; SubscriptionScreen starts on WEEKLY.
 */
enum class Plan { WEEKLY, YEARLY }

/**
 * The paywall opened from features kept for VIP (e.g. a map style): weekly (with its trial where
 * offered) or yearly, restore and the terms. Closes once a purchase or a restore makes the user VIP.
 */
class SubscriptionActivity : AppCompatActivity() {
    /**
     * Assigned first in onCreate; reading it before then throws
     * UninitializedPropertyAccessException, so it must stay ahead of the observer and setContent.
     */
    lateinit var vm: SubsVM
    @JvmField var from = "from_subscription_page"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider scoped to this activity returns the same SubsVM across configuration
        // changes, not a new one per onCreate.
        vm = ViewModelProvider(this)[SubsVM::class.java]
        // getStringExtra returns null when the extra is missing, and the elvis then keeps the
        // current default.
        from = intent.getStringExtra("extra_from") ?: from
        // purchaseSuccess holds a nullable Boolean, so comparing with true ignores both null and
        // false. The observer is bound to this activity's lifecycle and stops when the activity is
        // destroyed.
        vm.purchaseSuccess.observe(this) { if (it == true) finish() }
        // The whole Compose tree comes from SubscriptionLambda, constructed with this activity and
        // invoked with the current composer. vm and from are already set by this point.
        setContent { SubscriptionLambda(this, 0).invoke(currentComposer, 0) }
    }

    /** A subscription the store already holds makes the user VIP again. */
    fun restore() {
        // Only reads the VIP state that CommonUtils already holds; nothing in this method queries
        // the store.
        if (CommonUtils.isVip()) {
            // Posts an event built by EventBusMapUtil.createMap from "refreshVIP" and "refresh" to
            // the default bus before finishing, so any subscriber sees it while this screen
            // closes.
            EventBus.getDefault().post(EventBusMapUtil.createMap("refreshVIP", "refresh"))
            Toast.makeText(this, R.string.subscription_successfully, Toast.LENGTH_SHORT).show()
            finish()
        } else {
            // When the user is not VIP, the activity stays open and only this toast shows.
            Toast.makeText(this, R.string.no_subscription_to_restore, Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * Draws a three-column table: the benefit text, then a Pro column that always shows the
 * has-privilege icon, then a Basic column driven by each row's included flag.
 */
@Composable
fun BenefitsSection() {
    // Used for both header labels here and the icon boxes in SubscriptionBenefitRow, so the
    // headers sit over their icon columns.
    val columnWidth = 54.dp
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 22.dp, top = 6.dp, end = 12.dp, bottom = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Transparent but still laid out with weight(1f). It takes the same leftover width as
            // the benefit text in each row, which pushes Pro and Basic over the icon columns.
            Text(
                text = stringResource(R.string.benefits),
                modifier = Modifier.weight(1f),
                color = Color.Transparent,
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = defaultFontFamily,
            )
            Text(
                text = stringResource(R.string.pro),
                modifier = Modifier.width(columnWidth),
                color = mutedTextColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = defaultFontFamily,
                textAlign = TextAlign.Center,
            )
            Text(
                text = stringResource(R.string.basic),
                modifier = Modifier.width(columnWidth),
                color = mutedTextColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = defaultFontFamily,
                textAlign = TextAlign.Center,
            )
        }
        // The first two rows pass included = true, so they show a tick under Basic as well; the
        // other three show the no-privilege icon there.
        SubscriptionBenefitRow(
            text = stringResource(R.string.detect_speed_camera),
            included = true,
            columnWidth = columnWidth,
        )
        SubscriptionBenefitRow(
            text = stringResource(R.string.navigate_violation_free),
            included = true,
            columnWidth = columnWidth,
        )
        SubscriptionBenefitRow(
            text = stringResource(R.string.real_time_speed_hud),
            included = false,
            columnWidth = columnWidth,
        )
        SubscriptionBenefitRow(
            text = stringResource(R.string.unlimited_use_map_style),
            included = false,
            columnWidth = columnWidth,
        )
        SubscriptionBenefitRow(
            text = stringResource(R.string.ad_free_experience),
            included = false,
            columnWidth = columnWidth,
        )
    }
}

/**
 * Stacks an optional trial switch row over the main purchase button and a cancel-anytime line. The
 * caller's modifier is extended with fillMaxWidth, not replaced.
 */
@Composable
fun ButtonContainerSection(
    modifier: Modifier,
    trialSelected: Boolean,
    showTrial: Boolean,
    onTrialSelect: (Boolean) -> Unit,
    text: String,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {

        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // When showTrial is false the switch row is not composed at all, so the purchase
            // button moves up to the top of the column.
            if (showTrial) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .background(
                            buttonBackground,
                            RoundedCornerShape(8.dp)
                        )
                        .border(
                            width = 1.dp,
                            color = buttonBorderColor,
                            shape = RoundedCornerShape(8.dp),
                        )
                        .padding(start = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(3.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = stringResource(R.string.enable_the_trial),
                            color = whiteTextColor,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = defaultFontFamily,
                        )
                    }
                    // Trial switch: tapping flips the current state
                    Box(
                        modifier = Modifier
                            .height(48.dp)
                            .clickable(
                                onClick =
                                    remember(trialSelected, onTrialSelect) {
                                        { onTrialSelect(!trialSelected) }
                                    },
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The image height of 56dp is larger than the 48dp box it sits in, and
                        // Crop scales it to fill its bounds without distortion.
                        Image(
                            painter =
                                painterResource(
                                    if (trialSelected) {
                                        R.mipmap.ic_sub_on
                                    } else {
                                        R.mipmap.ic_sub_off
                                    },
                                ),
                            contentDescription = null,
                            modifier = Modifier.height(56.dp),
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
            }

            // onClick goes straight to the clickable below, so each tap anywhere on the 56dp-high
            // button area runs it with no check for loading or selection here.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(14.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth().height(56.dp).clickable(onClick = onClick),
                    contentAlignment = Alignment.Center,
                ) {
                    // FillBounds stretches the background image to the full button width and 56dp
                    // height, ignoring its aspect ratio.
                    Image(
                        painter = painterResource(R.mipmap.ic_float_bt_bg),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillBounds,
                    )
                    // Fixed at 220dp wide and centred, so long button labels wrap inside that
                    // width rather than running under the arrow.
                    Text(
                        text = text,
                        modifier = Modifier
                            .width(220.dp)
                            .align(Alignment.Center),
                        color = whiteTextColor,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = Type.dinBlackItalic,
                        textAlign = TextAlign.Center,
                    )
                    // Padding comes after width in the chain, so it is taken out of the 46dp box.
                    // For example, 46 − 24 leaves 22dp for the arrow, which ends 24dp from the
                    // right edge.
                    Image(
                        painter = painterResource(R.mipmap.ic_arrow_right_white),
                        contentDescription = null,
                        modifier =
                            Modifier
                                .width(46.dp)
                                .height(16.dp)
                                .align(Alignment.CenterEnd)
                                .padding(end = 24.dp),
                    )
                }
                Text(
                    text = stringResource(R.string.cancel_anytime_big),
                    modifier = Modifier.fillMaxWidth(),
                    color = cancelTextColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    fontFamily = defaultFontFamily,
                )
            }
        }
    }
}

/**
 * Lays out the two cards side by side and turns each card tap into onSelect with that card's Plan.
 * Only the card whose Plan equals plan gets selected = true.
 */
@Composable
fun PlanCardsSection(
    trialAvailable: Boolean,
    plan: Plan,
    weeklyItem: SubsItem?,
    yearlyItem: SubsItem?,
    onSelect: (Plan) -> Unit,
) {
    // Neither card has a weight, so the row needs 151 + 8 + 151 = 310dp plus 18dp on each side,
    // 346dp in all.
    Row(
        modifier = Modifier.padding(horizontal = 18.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // remember(onSelect) keeps the same click lambda across recompositions and builds a new
        // one only when onSelect changes.
        WeeklyPlanCard(
            item = weeklyItem,
            trialAvailable = trialAvailable,
            selected =
                plan ==
                    Plan.WEEKLY,
            onClick = remember(onSelect) { { onSelect(Plan.WEEKLY) } },
        )
        YearlyPlanCard(
            item = yearlyItem,
            selected =
                plan ==
                    Plan.YEARLY,
            onClick = remember(onSelect) { { onSelect(Plan.YEARLY) } },
        )
    }
}

/**
 * One table row; the Pro icon is always has-privilege, and only the Basic icon depends on
 * included.
 */
@Composable
fun SubscriptionBenefitRow(
    text: String,
    included: Boolean,
    columnWidth: Dp,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(start = 26.dp, top = 10.dp, end = 12.dp, bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = whiteTextColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily,
        )
        // Each icon box has the same columnWidth as the header labels in BenefitsSection, so icons
        // centre under their headings.
        Box(
            modifier = Modifier.width(columnWidth),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(R.mipmap.ic_sub_has_privilege),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
            )
        }
        Box(
            modifier = Modifier.width(columnWidth),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter =
                    painterResource(
                        if (!included) {
                            R.mipmap.ic_sub_no_privilege
                        } else {
                            R.mipmap.ic_sub_has_privilege
                        },
                    ),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
            )
        }
    }
}

/**
 * Restore and terms each take half of the leftover width via weight(1f), with a 1dp by 11dp
 * divider between them.
 */
@Composable
fun SubscriptionPolicyBar(
    onRestore: () -> Unit,
    onTerms: () -> Unit,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally),
    ) {
        // fillMaxHeight makes the tap target the full 48dp row height rather than just the text.
        Box(
            modifier = Modifier.weight(1f).fillMaxHeight().clickable(onClick = onRestore),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(R.string.restore),
                color = mutedTextColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                fontFamily = defaultFontFamily,
            )
        }
        Box(
            modifier = Modifier.width(1.dp).height(11.dp).background(mutedTextColor),
        )
        Box(
            modifier = Modifier.weight(1f).fillMaxHeight().clickable(onClick = onTerms),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(R.string.terms_conditions_short),
                color = mutedTextColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                fontFamily = defaultFontFamily,
            )
        }
    }
}

/**
 * Owns the paywall's state and wires the effects that fill it, then draws the content and an
 * optional close button on top.
 */
@Composable
fun SubscriptionScreen(
    vm: SubsVM,
    onSubscribe: (SubsItem?, Boolean) -> Unit,
    onClose: () -> Unit,
    onRestore: () -> Unit,
    onCancel: (Boolean) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Plain remember survives recomposition but not a configuration change, so these states start
    // over if the activity is recreated.
    val weeklyItem = remember { mutableStateOf<SubsItem?>(null) }
    val yearlyItem = remember { mutableStateOf<SubsItem?>(null) }
    val trialAvailable = remember { mutableStateOf(false) }
    // Set up here and passed on, but never read directly in this function; only
    // LifecycleObserverEffect and SubscriptionScreenContent receive it.
    val isLoading = remember { mutableStateOf(false) }
    val selectedPlan = remember { mutableStateOf(Plan.WEEKLY) }
    // Starts hidden. In this file the only code that can turn it on is
    // subscriptionScreenLabelEffect, which is given this state.
    val showCloseButton = remember { mutableStateOf(false) }

    // Runs once per lifecycle owner: it is cancelled and restarted if LocalLifecycleOwner changes.
    LaunchedEffect(lifecycleOwner) {
        subscriptionScreenLabelEffect(showCloseButton)
    }

    // The block must return a DisposableEffectResult, so LifecycleObserverEffect supplies the
    // disposal. A change of vm or lifecycleOwner disposes it and runs it again with the new pair.
    DisposableEffect(vm, lifecycleOwner) {
        LifecycleObserverEffect(
            vm = vm,
            lifecycleOwner = lifecycleOwner,
            weeklyItem = weeklyItem,
            isLoading = isLoading,
            trialAvailable = trialAvailable,
            yearlyItem = yearlyItem,
        )
    }

    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(backgroundColor),
        contentAlignment = Alignment.TopStart,
    ) {
        // navigationBarsPadding keeps the content above the system navigation bar. The close
        // button below uses statusBarsPadding for the top edge instead.
        BoxWithConstraints(
            modifier =
                Modifier
                    .fillMaxSize()
                    .navigationBarsPadding(),
        ) {
            SubscriptionScreenContent(
                onSubscribe = onSubscribe,
                onRestore = onRestore,
                onCancel = onCancel,
                trialAvailable = trialAvailable,
                selectedPlan = selectedPlan,
                weeklyItem = weeklyItem,
                yearlyItem = yearlyItem,
                isLoading = isLoading,
            )
        }

        // Laid out after the content and given zIndex 1f, so it draws and takes taps above
        // anything SubscriptionScreenContent places in the top-right corner.
        if (showCloseButton.value) {
            Box(
                modifier =
                    Modifier
                        .align(Alignment.TopEnd)
                        .zIndex(1f)
                        .statusBarsPadding()
                        .padding(top = 12.dp, end = 4.dp)
                        .size(48.dp)
                        .clickable(onClick = onClose),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(R.mipmap.ic_sub_close),
                    contentDescription = null,
                    modifier = Modifier.size(48.dp),
                )
            }
        }
    }
}

/**
 * Shows the app name in black italic with the Pro badge image beside it, 6dp apart.
 */
@Composable
fun TitleSection() {
    Row(
        modifier = Modifier.padding(horizontal = 18.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.radar_speed),
            color = whiteTextColor,
            fontSize = 28.sp,
            fontStyle = FontStyle.Italic,
            fontWeight = FontWeight.Black,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Center,
        )
        Image(
            painter = painterResource(R.mipmap.ic_sub_pro),
            contentDescription = null,
            modifier = Modifier.size(width = 61.dp, height = 22.dp),
        )
    }
}

/**
 * Draws the weekly plan card; the trial discount line appears only when trialAvailable is true and
 * item is non-null with a discount.
 */
@Composable
fun WeeklyPlanCard(
    item: SubsItem?,
    trialAvailable: Boolean,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .width(151.dp)
            .height(131.dp)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart,
    ) {
        // The selected frame image fills the card, and the content column is inset by 5dp. That
        // leaves a 5dp band where the frame shows around the coloured background.
        if (selected) {
            Image(
                painter = painterResource(R.mipmap.ic_sub_selected),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds,
            )
        }
        // Selected cards get the three-stop gradient and unselected ones the flat grey; the
        // padding is applied before the background, so both are inset by 5dp.
        Column(
            modifier =
                if (selected) {
                    Modifier
                        .fillMaxSize()
                        .padding(5.dp)
                        .background(
                            Brush.horizontalGradient(
                                listOf(
                                    gradientStart,
                                    gradientMiddle,
                                    gradientEnd,
                                ),
                            ),
                        )
                } else {
                    Modifier
                        .fillMaxSize()
                        .padding(5.dp)
                        .background(unselectedCardBackground)
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(5.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.weekly),
                    color = if (selected) whiteTextColor else mutedTextColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = defaultFontFamily,
                )
                // Shows the fixed fallback price while item is null, for example before the weekly
                // product has loaded.
                Text(
                    text = item?.originPrice ?: "$3.99",
                    color = if (selected) selectedPriceColor else mutedTextColor,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = defaultFontFamily,
                )

                // Resolved on every composition, even when the discount line below is skipped.
                val trialTemplate = stringResource(R.string.trial_discount_label)
                if (trialAvailable && item != null && item.hasDiscount()) {
                    // Falls back to a plain label when the localized template cannot be formatted
                    val discountText =
                        runCatching {
                            // For example, with a discountPrice of 0.99 and a template that cannot
                            // be formatted, the getOrElse branch yields "3-days for 0.99".
                            String.format(trialTemplate, item.discountPrice)
                        }.getOrElse {
                            "3-days for ${item.discountPrice}"
                        }
                    Text(
                        text = discountText,
                        modifier = Modifier.fillMaxWidth(),
                        color = if (selected) discountLabelColor else mutedTextColor,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        fontFamily = defaultFontFamily,
                    )
                }
            }
        }
    }
}

/**
 * Same card layout as WeeklyPlanCard, but without a trial or discount line. Its price text is 22sp
 * instead of 24sp.
 */
@Composable
fun YearlyPlanCard(
    item: SubsItem?,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Box(
        modifier =
            Modifier
                .width(151.dp)
                .height(131.dp)
                .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        if (selected) {
            Image(
                painter = painterResource(R.mipmap.ic_sub_selected),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds,
            )
        }
        Column(
            modifier =
                if (selected) {
                    Modifier
                        .fillMaxSize()
                        .padding(5.dp)
                        .background(
                            Brush.horizontalGradient(
                                listOf(
                                    gradientStart,
                                    gradientMiddle,
                                    gradientEnd,
                                ),
                            ),
                        )
                } else {
                    Modifier
                        .fillMaxSize()
                        .padding(5.dp)
                        .background(unselectedCardBackground)
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(5.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.yearly),
                    color = if (selected) whiteTextColor else mutedTextColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = defaultFontFamily,
                )
                // Shows the fixed fallback price while item is null; the yearly card takes no
                // trialAvailable flag, so nothing else here changes when a trial is offered.
                Text(
                    text = item?.originPrice ?: "$29.99",
                    color = if (selected) selectedPriceColor else mutedTextColor,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = defaultFontFamily,
                )
            }
        }
    }
}
