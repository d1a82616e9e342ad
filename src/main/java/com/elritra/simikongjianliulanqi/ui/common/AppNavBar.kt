/*
 * Shared Compose pieces for page chrome: padding constants, a top navigation bar, a home header
 * with logo and app name, and a thin progress bar. The navigation bar builds its back button from
 * AppArrowIcon and takes its insets from AppNavPadding, so AppPagePadding drives the spacing of
 * every bar and page that uses these values. Each optional slot in the bar is drawn only when its
 * content and its click handler are both supplied.
 */
package com.elritra.simikongjianliulanqi.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elritra.simikongjianliulanqi.R

/**
 * 页面级通用内边距。
 */
internal val AppPagePadding = 12.dp

/**
 * All three padding values derive from AppPagePadding, so changing it moves page content,
 * vertical-only content and navbar insets together; the vertical variant leaves left and right at
 * zero.
 */
internal val AppPageContentPadding = PaddingValues(AppPagePadding)
internal val AppPageVerticalContentPadding =
    PaddingValues(top = AppPagePadding, bottom = AppPagePadding)
internal val AppNavPadding = PaddingValues(AppPagePadding)

/**
 * 说明：按方向展示的左右箭头图标。
 */
@Composable
fun AppArrowIcon(
    direction: ArrowDirection,
    size: Dp = 22.dp,
    tint: Color,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    // Only ArrowDirection.Left selects the left drawable; every other value shows the right arrow.
    Icon(
        painter = painterResource(
            if (direction == ArrowDirection.Left) R.drawable.ic_arrow_left_custom else R.drawable.ic_arrow_right_custom
        ),
        contentDescription = contentDescription,
        modifier = modifier.size(size),
        tint = tint,
    )
}

/**
 * 说明：通用顶部导航栏组件。
 * 通过 NavLevel 枚举区分页面层级与字号。
 */
@Composable
fun AppNavBar(
    title: String,
    level: NavLevel,
    direction: ArrowDirection? = null,
    onBack: (() -> Unit)? = null,
    rightIcon: ImageVector? = null,
    rightContentDescription: String? = null,
    onRightClick: (() -> Unit)? = null,
    subtitle: String? = null,
    modifier: Modifier = Modifier,
    subtitleColor: Color = Color(0xFFB6A4AF),
    rightIconBackground: Color = Color(0xFF2A1731),
) {
    // Height grows from 42dp to 54dp when a non-blank subtitle is shown, making room for the 4dp
    // gap and the 13sp second line; the same isNullOrBlank test gates the subtitle below, so a
    // blank string counts as no subtitle.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(AppNavPadding)
            .height(if (subtitle.isNullOrBlank()) 42.dp else 54.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // 返回箭头方向由调用方按导航语义显式传入。
        if (direction != null && onBack != null) {
            // The back button appears only when direction and onBack are both non-null; with
            // either missing, the title starts at the left edge and no 6dp gap is added.
            IconButton(
                onClick = onBack,
                modifier = Modifier.size(42.dp)
            ) {
                // The Main level gets a 24dp arrow and every other level 22dp, both inside the
                // fixed 42dp touch target.
                AppArrowIcon(
                    direction = direction,
                    size = if (level == NavLevel.Main) 24.dp else 22.dp,
                    tint = Color.White,
                    contentDescription = "返回"
                )
            }
            Spacer(Modifier.width(6.dp))
        }
        // weight(1f) gives the title column whatever width the buttons leave, so long titles
        // ellipsize instead of pushing the right icon out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // level.titleSize is read as an sp value, so each NavLevel sets its own title size;
            // the title is forced to one unwrapped line.
            Text(
                text = title,
                color = Color.White,
                fontSize = level.titleSize.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
            // 如果有副标题，才显示副标题
            if (!subtitle.isNullOrBlank()) {
                Spacer(Modifier.height(4.dp))
                Text(
                    text = subtitle,
                    color = subtitleColor,
                    fontSize = 13.sp,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                )
            }
        }
        // The right button likewise needs both rightIcon and onRightClick; an icon without a
        // handler is not drawn.
        if (rightIcon != null && onRightClick != null) {
            Spacer(Modifier.width(8.dp))
            // The wrapper is remembered with onRightClick as its key, so recompositions with the
            // same handler reuse it and a new handler builds a new one; each tap calls
            // uBtnClickFun before onRightClick.
            val click = remember(onRightClick) {
                {
                    uBtnClickFun()
                    onRightClick()
                }
            }
            // clip comes before background, so the 40dp fill is painted as a circle instead of a
            // square.
            IconButton(
                onClick = click,
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(rightIconBackground)
            ) {
                Icon(
                    imageVector = rightIcon,
                    contentDescription = rightContentDescription,
                    modifier = Modifier.size(21.dp),
                    tint = Color.White
                )
            }
        }
    }
}

/**
 * 说明：首页导航栏，展示应用图标与应用名。
 */
@Composable
fun AppNavHomeBar(
    appName: String,
    iconRes: Int,
    modifier: Modifier = Modifier,
) {
    // The fixed 42dp height matches AppNavBar without a subtitle.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(AppNavPadding)
            .height(42.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // 首页导航保持品牌静态展示
        val logoSize = 34.dp
        val logoShape = RoundedCornerShape(10.dp)
        val logoGap = 10.dp
        // The 34dp logo tile has 10dp rounded corners and a two-color gradient, with the 28dp icon
        // centered inside it.
        Box(
            modifier = Modifier
                .size(logoSize)
                .clip(logoShape)
                .background(
                    Brush.linearGradient(
                        listOf(Color(0xFF2A1731), Color(0xFF110814))
                    )
                ),
            contentAlignment = Alignment.Center,
        ) {
            // Color.Unspecified keeps the drawable's own colors instead of tinting it to one
            // color.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = appName,
                modifier = Modifier.size(28.dp),
                tint = Color.Unspecified
            )
        }
        Spacer(Modifier.width(logoGap))
        Text(
            text = appName,
            color = Color.White,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
    }
}

/**
 * A rounded track with a filled bar inside it; progress is a fraction of the full width.
 */
@Composable
fun MiuiLinearProgress(
    progress: Float,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color(0x1FFFFFFF),
    progressColor: Color = Color(0xFFC49B68),
    height: Dp = 4.dp,
) {
    // 自定义线性进度条模拟 MIUI 风格
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .clip(RoundedCornerShape(100))
            .background(backgroundColor),
        contentAlignment = Alignment.TopStart
    ) {
        // Progress is clamped to 0..1 and used as the width fraction, so 0.25 fills a quarter of
        // the track, 1.5 fills all of it and -0.2 leaves it empty; RoundedCornerShape(100) means a
        // 100 percent corner radius, which gives both bars pill-shaped ends.
        Box(
            modifier = Modifier
                .fillMaxWidth(progress.coerceIn(0f, 1f))
                .height(height)
                .clip(RoundedCornerShape(100))
                .background(progressColor)
        )
    }
}
