/*
 * Renders a subscription paywall in Compose and hosts it in an activity that connects it to
 * SubsVM. The activity fetches products, builds one buy action for the weekly product, and closes
 * itself when the view model reports a successful purchase. SplashProScreen uses the isSubscribed
 * flag to choose a layout. Non-subscribers get a header, benefits table, price, buy button and
 * policy bar. Subscribers get a confirmation layout. Price and trial text live in local state that
 * LiveData observers update, and the smaller composables only draw what they are given and report
 * taps through callbacks.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.activity

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.bridatro.detector.speed.camera.hud.speedometer.R
import com.bridatro.detector.speed.camera.hud.speedometer.utils.CommonUtils
import com.bridatro.detector.speed.camera.hud.speedometer.vm.SubsVM

/**
 * Shared palette read by every composable below. MutedTextColor is used for secondary text, and
 * SurfaceColor only for the divider in BottomPolicyBar.
 */
val PrimaryColor = Color(0xFF09AC71)
val BenefitColor = Color(0xFF383C3F)
val TitleColor = Color(0xFF121515)
val MutedTextColor = Color(0xFF888A8C)
val SubtitleColor = Color(0xFF262727)
val LightGrayColor = Color(0xFFE9EEF2)
val SurfaceColor = Color(0xFF888A8C)
/**
 * FontFamily.Default, so all text uses the platform's default typeface. Changing this one value
 * restyles every Text here.
 */
val AppFontFamily = FontFamily.Default

var proEnabled = false

/**
 * The paywall shown at start and on return from the background: the weekly plan's price (or its
 * trial) and a button that buys it. Closing goes on to the main screen, or back to the screen
 * under it.
 */
class SplashProActivity : AppCompatActivity() {
    /**
     * Assigned first thing in onCreate. The buy lambda and the screen both read it, so any access
     * before that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var vm: SubsVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider scoped to this activity returns the same SubsVM across configuration
        // changes, so the fetch and observers below attach to one model.
        vm = ViewModelProvider(this)[SubsVM::class.java]
        // Started before setContent so prices can arrive while the first frame is built. Until
        // they do, the screen shows its fallback price label.
        vm.fetchProducts(this)
        // Only an explicit true closes the screen. Null or false emissions leave the paywall open.
        vm.purchaseSuccess.observe(this) { if (it == true) close() }
        // The product is looked up when a button is tapped, not here, so a list that loads after
        // onCreate is still found. If the list is unset or has no item with id
        // "weekly_subscription", subscribe receives null; "app_start" is passed through as the
        // third argument.
        val buy = { vm.subscribe(this, vm.purchasesLiveData.value?.firstOrNull { it.id == "weekly_subscription" }, "app_start") }
        // Every purchase callback handed to the screen runs the same buy action, and the close
        // icon runs close.
        setContent {
            SplashProScreen(
                vm = vm,
                isSubscribed = CommonUtils.isVip(),
                onTrialClick = { buy() },
                onCloseClick = { close() },
                onPrimaryClick = { buy() },
                onSubscribeClick = { buy() }
            )
        }
    }

    /**
     * Shared exit path for the close icon and for a successful purchase.
     */
    private fun close() {
        // When this activity is the task's only one, as at a cold start, finishing alone would
        // leave nothing on screen, so the main screen is started first. When it sits over another
        // activity, finishing just reveals that one.
        if (isTaskRoot) {
            startActivity(Intent(this, NewMainActivity::class.java))
        }
        finish()
    }
}

/**
 * Prices and trial text come from vm's LiveData rather than parameters. isSubscribed picks between
 * the purchase layout and the subscriber confirmation.
 */
@Composable
fun SplashProScreen(
    vm: SubsVM,
    isSubscribed: Boolean,
    onTrialClick: (String) -> Unit,
    onCloseClick: () -> Unit,
    onPrimaryClick: () -> Unit,
    onSubscribeClick: (String) -> Unit
) {
    // The lifecycle owner the observers bind to. LiveData delivers to them only while it is at
    // least started and removes them when it is destroyed.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Format templates are read during composition so the observer lambdas can use them without a
    // Context.
    val trialTemplate = stringResource(R.string.for_three_days_then)
    val priceTemplate = stringResource(R.string.only_week)
    val minAppPadding = 30.dp
    val bottomSpacerHeight = 100.dp

    // Fallback label shown until priceLiveData delivers. runCatching turns a template that rejects
    // this argument into null, and a null label draws no price line.
    val price = runCatching {
        String.format(priceTemplate, "$9.99")
    }.getOrNull()
    // remember keeps these three states across recompositions, and only the observers below write
    // them. The initial state shows the fallback price with no trial.
    val priceLabel = remember { mutableStateOf(price) }
    val trialPriceLabel = remember { mutableStateOf<String?>(null) }
    val showStartTrial = remember { mutableStateOf(false) }

    // Keyed on vm and lifecycleOwner, so the observers are registered once per pair rather than on
    // every recomposition.
    DisposableEffect(vm, lifecycleOwner) {
        // Each delivered price is formatted into the weekly template. If formatting throws, the
        // label falls back to the initial price rather than showing the raw value.
        vm.priceLiveData.observe(lifecycleOwner, Observer { value ->
            priceLabel.value =
                runCatching { String.format(priceTemplate, value) }.getOrNull() ?: price
        })
        // The trial string decides the whole bottom layout: any non-empty value turns trial mode
        // on, and null or "" turns it off and clears the trial label.
        vm.trialLiveData.observe(lifecycleOwner, Observer { value ->
            showStartTrial.value = !value.isNullOrEmpty()
            if (value.isNullOrEmpty()) {
                trialPriceLabel.value = null
            } else {
                // If the trial template rejects the value, the raw value is shown instead, so a
                // bad template still leaves the trial text visible.
                trialPriceLabel.value =
                    runCatching { String.format(trialTemplate, value) }.getOrNull()
                        ?: value
            }
        })
        onDispose { }
    }

    // BoxWithConstraints exposes the available width so sections below can be capped relative to
    // the screen. statusBarsPadding keeps the close icon clear of the status bar.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .statusBarsPadding()
    ) {
        // Captured once so every section uses the same cap of maxWidth minus 30dp. On a 360dp-wide
        // screen that cap is 330dp.
        val maxWidth = this.maxWidth
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // End-aligned row holding only the close icon.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 1.dp, vertical = 1.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // clickable comes before padding in the chain, so the whole 32dp square responds
                // to taps, not just the inner image.
                Image(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp)
                        .clickable(onClick = onCloseClick)
                        .padding(1.dp)
                )
            }

            when {
                !isSubscribed -> HeaderSection()

                else -> VipHeaderSection()
            }
            // Fixed 100dp gap between the header and the content below, the same in both layouts.
            Spacer(modifier = Modifier.height(100.dp))

            if (!isSubscribed) {
                // weight(1f) gives the table a share of the Column's leftover height, and the
                // table scrolls inside that share. It splits the leftover equally with the
                // weighted Spacer below: with 400dp left after the fixed items, each gets 200dp.
                BenefitsTableSection(
                    modifier = Modifier
                        .widthIn(max = maxWidth - minAppPadding)
                        .fillMaxWidth()
                        .weight(1f)
                )
                // Trial mode shows the trial label, otherwise the price label. Either may be null,
                // which hides the line.
                BottomSection(
                    modifier = Modifier
                        .widthIn(max = maxWidth - minAppPadding)
                        .fillMaxWidth(),
                    priceLabel = if (showStartTrial.value) trialPriceLabel.value else priceLabel.value,
                    showStartTrial = showStartTrial.value,
                    onPrimaryClick = onPrimaryClick
                )

                // Takes the other half of the leftover height, pushing the policy bar toward the
                // bottom.
                Spacer(modifier = Modifier.weight(1f))

                // Capped to the same width as the sections above so the two link halves line up
                // with the button.
                BottomPolicyBar(
                    modifier = Modifier
                        .widthIn(max = maxWidth - minAppPadding)
                        .fillMaxWidth(),
                    onRestoreClick = onPrimaryClick,
                    onTermsClick = onPrimaryClick
                )

                // Reserves a fixed 100dp below the policy bar.
                Spacer(modifier = Modifier.height(bottomSpacerHeight))
            } else {
                // In the subscriber layout the two equal weighted spacers centre VipBottomSection
                // in the height left under the header gap.
                Spacer(modifier = Modifier.weight(1f))

                VipBottomSection(
                    modifier = Modifier
                        .widthIn(max = maxWidth - minAppPadding)
                        .fillMaxWidth()
                )

                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}

/**
 * Header for subscribers: badge, title and subtitle centred with 8dp between them. It uses the
 * same padding and text styles as HeaderSection, so switching layouts keeps the alignment.
 */
@Composable
fun VipHeaderSection(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 17.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Image(
            painter = painterResource(R.drawable.ic_vip_badge),
            contentDescription = null,
            modifier = Modifier
                .size(width = 86.dp, height = 60.dp)
        )
        Text(
            text = stringResource(R.string.you_are_pro),
            modifier = Modifier.fillMaxWidth(),
            color = TitleColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFontFamily,
            textAlign = TextAlign.Center,
        )
        Text(
            text = stringResource(R.string.your_pro_features),
            modifier = Modifier.fillMaxWidth(),
            color = MutedTextColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFontFamily,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Header for non-subscribers. The title is upper-cased at display time, so the string resource
 * itself can stay in normal case.
 */
@Composable
fun HeaderSection(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 17.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Image(
            painter = painterResource(R.drawable.ic_pro_badge),
            contentDescription = null,
            modifier = Modifier.size(50.dp)
        )
        Text(
            text = stringResource(R.string.start_like_a_pro).uppercase(),
            modifier = Modifier.fillMaxWidth(),
            color = TitleColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFontFamily,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(R.string.unlock_all_features),
            modifier = Modifier.fillMaxWidth(),
            color = MutedTextColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFontFamily,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Comparison table: a header row, then one BenefitRowItem per benefit. The header and the rows
 * share the 26dp start and 12dp end padding and the same check-column width, so the headings sit
 * over the icons.
 */
@Composable
fun BenefitsTableSection(modifier: Modifier = Modifier) {
    // Strings are read here, outside remember, because stringResource is composable and cannot be
    // called inside the remember lambda.
    val speedCameraLabel = stringResource(R.string.detect_speed_camera)
    val routeLabel = stringResource(R.string.navigate_violation_free)
    val hudLabel = stringResource(R.string.real_time_speed_hud)
    val mapsLabel = stringResource(R.string.unlimited_use_map_style)
    val experienceLabel = stringResource(R.string.ad_free_experience)

    // remember has no keys, so the list keeps the labels from this instance's first composition.
    // The first two benefits are marked as included in Basic; the last three are Pro only.
    val rows = remember {
        listOf(
            BenefitRow(speedCameraLabel, true),
            BenefitRow(routeLabel, true),
            BenefitRow(hudLabel, false),
            BenefitRow(mapsLabel, false),
            BenefitRow(experienceLabel, false)
        )
    }
    // One width for the Pro and Basic columns in both the header and every row. Changing it here
    // keeps the columns aligned.
    val checkColumnWidth = 54.dp

    // The caller's modifier, including the Column weight, comes before verticalScroll. The table
    // therefore scrolls within the height it is given when the rows don't fit.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 26.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weighted to fill the space left of the two 54dp columns, matching the label column
            // in each row.
            Text(
                text = stringResource(R.string.benefits),
                modifier = Modifier.weight(1f),
                color = Color.Transparent,
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFontFamily,
                letterSpacing = 0.15.sp
            )
            // Pro then Basic: this heading order must match the icon order in BenefitRowItem.
            Text(
                text = stringResource(R.string.pro),
                modifier = Modifier.width(checkColumnWidth),
                color = MutedTextColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFontFamily,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(R.string.basic),
                modifier = Modifier.width(checkColumnWidth),
                color = MutedTextColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFontFamily,
                letterSpacing = 0.15.sp,
                textAlign = TextAlign.Center
            )
        }
        rows.forEach { row ->
            BenefitRowItem(row, checkColumnWidth)
        }
    }
}

/** One benefit line: Pro always has it; basicHasFeature tells whether Basic has it too. */
data class BenefitRow(val label: String, val basicHasFeature: Boolean, val proHasFeature: Boolean = true)

/**
 * One table row: the label takes the remaining width, then the Pro icon and the Basic icon each
 * sit centred in a checkColumnWidth box.
 */
@Composable
fun BenefitRowItem(row: BenefitRow, checkColumnWidth: Dp, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 26.dp, top = 14.dp, end = 12.dp, bottom = 14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = row.label,
            modifier = Modifier.weight(1f),
            color = BenefitColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFontFamily
        )
        Box(
            modifier = Modifier.width(checkColumnWidth),
            contentAlignment = Alignment.Center
        ) {
            // Pro column shows a check when proHasFeature is true and a gray dash otherwise. Every
            // row built above relies on the default of true, so each shows a check.
            Image(
                painter = painterResource(if (row.proHasFeature) R.drawable.ic_check_green else R.drawable.ic_dash_gray),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
        }
        Box(
            modifier = Modifier.width(checkColumnWidth),
            contentAlignment = Alignment.Center
        ) {
            // Basic column shows a check when basicHasFeature is true and the no-privilege icon
            // otherwise. For example, the HUD row, built with false, shows the no-privilege icon.
            Image(
                painter = painterResource(if (!row.basicHasFeature) R.mipmap.ic_no_privilege else R.drawable.ic_check_green),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
        }
    }
}

/**
 * Price line, buy button and cancel note. showStartTrial switches the button content between trial
 * text and an animated arrow.
 */
@Composable
fun BottomSection(
    modifier: Modifier = Modifier,
    showStartTrial: Boolean,
    priceLabel: String?,
    onPrimaryClick: () -> Unit
) {
    // The transition runs for as long as this composable stays in composition, whichever branch
    // the button shows.
    val transition = rememberInfiniteTransition(label = "arrowNudge")
    // Eases from 0 to 6 over 700ms, then back, repeating. The value is in pixels, so on a
    // density-3 screen the arrow moves 2dp each way.
    val arrowOffset by transition.animateFloat(
        initialValue = 0f,
        targetValue = 6f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 700, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "arrowX"
    )
    val density = LocalDensity.current

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Drawn only for a non-null, non-empty label, so a failed format or a cleared trial
            // removes the line instead of leaving a blank row.
            priceLabel?.takeIf { it.isNotEmpty() }?.let { label ->
                Text(
                    text = label,
                    modifier = Modifier.fillMaxWidth(),
                    color = SubtitleColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFontFamily,
                    textAlign = TextAlign.Center,
                )
            }

            // Zero horizontal content padding lets the inner Box span the full button width, so
            // the arrow can sit at the right edge.
            Button(
                onClick = onPrimaryClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = PrimaryColor
                ),
                contentPadding = PaddingValues(horizontal = 0.dp, vertical = 14.dp)
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    if (showStartTrial) {
                        Text(
                            text = stringResource(R.string.start_3_day_trial_caps),
                            modifier = Modifier.fillMaxWidth(),
                            color = Color.Black,
                            fontSize = 14.sp,
                            lineHeight = 16.sp,
                            fontWeight = FontWeight.ExtraBold,
                            fontFamily = AppFontFamily,
                            textAlign = TextAlign.Center
                        )
                    } else {
                        // Aligned to the Box's end, then shifted by arrowOffset converted to dp.
                        // offset moves only the drawing, not the layout, so the nudge never pushes
                        // other content.
                        Image(
                            painter = painterResource(R.drawable.ic_arrow_right),
                            contentDescription = null,
                            modifier = Modifier
                                .size(24.dp)
                                .align(Alignment.CenterEnd)
                                .offset(x = with(density) { arrowOffset.toDp() })
                        )
                    }
                }
            }

            Text(
                text = stringResource(R.string.cancel_anytime_big),
                modifier = Modifier.fillMaxWidth(),
                color = MutedTextColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFontFamily,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Subscriber footer. The text asks for 316dp, but the padded Box's constraints still bound it on
 * narrower screens.
 */
@Composable
fun VipBottomSection(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 10.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.subscription_managed_by_google_play),
            modifier = Modifier.width(316.dp),
            color = PrimaryColor,
            fontSize = 14.sp,
            lineHeight = 21.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFontFamily,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Two equal-width tap areas separated by a 1dp by 11dp divider. Each fills the bar's height, so
 * the whole half is tappable.
 */
@Composable
fun BottomPolicyBar(
    modifier: Modifier = Modifier,
    onRestoreClick: () -> Unit,
    onTermsClick: () -> Unit
) {
    // navigationBarsPadding comes before height, so the row keeps 48dp for its content and the
    // navigation-bar inset is added outside that. The 16dp horizontal padding sits inside the 48dp
    // row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .height(48.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .clickable { onRestoreClick() },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.restore),
                color = MutedTextColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AppFontFamily,
                textAlign = TextAlign.Center,
            )
        }

        // Thin vertical divider, sized independently of the bar height and centred by the row's
        // vertical alignment.
        Box(
            modifier = Modifier
                .width(1.dp)
                .height(11.dp)
                .background(SurfaceColor)
        )

        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .clickable { onTermsClick() },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.terms_conditions_short),
                color = MutedTextColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AppFontFamily,
                textAlign = TextAlign.Center,
            )
        }
    }
}
