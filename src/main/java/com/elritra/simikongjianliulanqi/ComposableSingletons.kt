/*
 * Holds reusable composable content as object-level values, so each piece is built once when the
 * object is first accessed and then shared. There are two kinds. Lazy-list item bodies are typed
 * as composables over LazyItemScope and are meant for item slots. Icon slots are built with
 * composableLambdaInstance and exposed as Function2<Composer, Int, Unit>, which takes the composer
 * and an Int directly. The object holds no mutable state.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.elritra.simikongjianliulanqi.ui.common.AppArrowIcon
import com.elritra.simikongjianliulanqi.ui.common.ArrowDirection

object ComposableSingletons {

    /**
     * Lazy-list item content takes the LazyItemScope as a plain parameter; the compiler already
     * keeps such a lambda as one singleton (wrapping it again and casting it to Function3 failed
     * at run time).
     */
    internal val privacyConsentBody: @Composable (LazyItemScope) -> Unit = @Composable { it: LazyItemScope ->
        with(it) {
            // The consent paragraph is a fixed Chinese literal passed straight to
            // PrivacyConsentBodyText, so changing the wording means editing this string.
            PrivacyConsentBodyText(
                text = "欢迎使用私密空间浏览器！我们非常重视您的个人信息和隐私保护。为保障无痕浏览、网页收藏、历史记录管理、私密视频与图片管理等功能正常使用，我们可能会在本机保存必要信息。"
            )
        }
    }

    internal val incognitoProtectionCard: @Composable (LazyItemScope) -> Unit = @Composable { it: LazyItemScope ->
        with(it) {
            // The PagePadding-high Spacer is part of the same item, so the gap above the card
            // moves and disappears together with it.
            Spacer(modifier = Modifier.height(height = PagePadding))
            IncognitoProtectionCard()
        }
    }

    internal val `lambda-3`: @Composable (LazyItemScope) -> Unit = @Composable { it: LazyItemScope ->
        with(it) {
            // This item draws nothing but a 4.dp vertical gap between its neighbouring list items.
            Spacer(modifier = Modifier.height(height = 4.dp))
        }
    }

    /**
     * Each composableLambdaInstance entry in this object is given its own key, and none of them
     * repeats another's.
     */
    internal val `lambda-4`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 796241224,
        tracked = false
    ) @Composable {
        // `lambda-4`, largeBackArrow and `lambda-12` all draw the same white, left-pointing 24.dp
        // arrow labelled 返回. Only their keys differ.
        AppArrowIcon(
            direction = ArrowDirection.Left,
            size = 24.dp,
            tint = Color.White,
            contentDescription = "返回"
        )
    } as Function2<Composer, Int, Unit>

    internal val browserPreviewPanel: @Composable (LazyItemScope) -> Unit = @Composable { it: LazyItemScope ->
        with(it) {
            BrowserPreviewPanel()
        }
    }

    /**
     * `lambda-6` and backArrow are identical 22.dp white arrows, so a size change meant for both
     * must be made in both places.
     */
    internal val `lambda-6`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 929596067,
        tracked = false
    ) @Composable {
        AppArrowIcon(
            direction = ArrowDirection.Left,
            size = 22.dp,
            tint = Color.White,
            contentDescription = "返回",
        )
    } as Function2<Composer, Int, Unit>

    internal val backArrow: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -299790706,
        tracked = false
    ) @Composable {
        AppArrowIcon(
            direction = ArrowDirection.Left,
            size = 22.dp,
            tint = Color.White,
            contentDescription = "返回",
        )
    } as Function2<Composer, Int, Unit>

    internal val largeBackArrow: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1179958106,
        tracked = false
    ) @Composable {
        AppArrowIcon(
            direction = ArrowDirection.Left,
            size = 24.dp,
            tint = Color.White,
            contentDescription = "返回",
        )
    } as Function2<Composer, Int, Unit>

    internal val emptySearchHistory: @Composable (LazyItemScope) -> Unit = @Composable { it: LazyItemScope ->
        with(it) {
            // This is the item body shown in place of entries when there is no search history. The
            // empty-browse-history item below it follows the same pattern with its own text.
            CompactEmptyState("暂无搜索记录")
        }
    }

    internal val emptyBrowseHistory: @Composable (LazyItemScope) -> Unit = @Composable { it: LazyItemScope ->
        with(it) {
            CompactEmptyState("暂无浏览记录")
        }
    }

    internal val removeIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1058224206,
        tracked = false
    ) @Composable {
        // Unlike the arrow slots, this one uses the Material Delete vector at 21.dp with the
        // MutedText tint. Its accessibility label is 移除.
        Icon(
            imageVector = Icons.Filled.Delete,
            contentDescription = "移除",
            modifier = Modifier.size(size = 21.dp),
            tint = MutedText
        )
    } as Function2<Composer, Int, Unit>

    internal val `lambda-12`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -190660392,
        tracked = false
    ) @Composable {
        AppArrowIcon(
            direction = ArrowDirection.Left,
            size = 24.dp,
            tint = Color.White,
            contentDescription = "返回",
        )
    } as Function2<Composer, Int, Unit>

    internal val `lambda-13`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -929404883,
        tracked = false
    ) @Composable {
        // `lambda-13` is the only arrow tinted TextPrimary instead of Color.White; its size
        // matches the 22.dp variants.
        AppArrowIcon(
            direction = ArrowDirection.Left,
            size = 22.dp,
            tint = TextPrimary,
            contentDescription = "返回",
        )
    } as Function2<Composer, Int, Unit>
}
