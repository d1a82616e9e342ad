/*
 * Renders a fixed three-button segmented bar in a lazy list that acts purely as navigation. The
 * first button is always drawn selected and opens the CleanData subpage, the second calls
 * onOpenFolderManager, and the third opens the About subpage. The selection never moves, because
 * no state is kept and each tap only invokes a callback.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// 分段按钮容器：半透明黑底圆角胶囊 + 描边 + 三个按钮（保护打开清理页、整理打开文件夹管理、工具打开关于页）
/**
 * 个人页列表中的分段按钮行。
 * 页面跳转通过构造参数传入的回调完成。
 */
class ProfileSegmentRowItem(
    private val onOpenSubPage: (ProfileSubPage) -> Unit,
    private val onOpenFolderManager: () -> Unit
) {

    /**
     * 构建这个界面片段的布局。
     * 组件本身只负责展示和触发回调。
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        // The height is fixed at 48dp with 5dp inner padding, which leaves 38dp for the buttons;
        // clip precedes background so the 22% black fill keeps the 18dp rounded corners.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(18.dp))
                .background(Color.Black.copy(alpha = 0.22f))
                .border(1.dp, BorderDark, RoundedCornerShape(18.dp))
                .padding(5.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top
            ) {
                // An equal weight of 1f on each button splits the width left after the two 6dp
                // gaps into thirds.
                DesignSegmentButton("保护", true , Modifier.weight(1f)) { onOpenSubPage(ProfileSubPage.CleanData) }
                DesignSegmentButton("整理", false, Modifier.weight(1f)) { onOpenFolderManager() }
                DesignSegmentButton("工具", false, Modifier.weight(1f)) { onOpenSubPage(ProfileSubPage.About) }
            }
    }
}
