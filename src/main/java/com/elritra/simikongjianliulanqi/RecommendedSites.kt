package com.elritra.simikongjianliulanqi

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material.icons.filled.Whatshot
import androidx.compose.ui.graphics.Color

// 首页与网页推荐中的常用站点。
internal val recommendedSites: List<QuickSite> = listOf(
    QuickSite("百度", "https://m.baidu.com", "搜索与资讯", Icons.Filled.Search, listOf(Color(0xFF3A6FF7), Color(0xFF1B3C9E)), R.drawable.baidu),
    QuickSite("哔哩哔哩", "https://m.bilibili.com", "弹幕视频社区", Icons.Filled.PlayCircle, listOf(Color(0xFFFB7299), Color(0xFF9E2F57)), R.drawable.bilibili),
    QuickSite("抖音", "https://www.douyin.com", "短视频", Icons.Filled.MusicNote, listOf(Color(0xFF25F4EE), Color(0xFFFE2C55)), R.drawable.douyin),
    QuickSite("爱奇艺", "https://m.iqiyi.com", "影视剧集", Icons.Filled.Movie, listOf(Color(0xFF00BE06), Color(0xFF0A6B12)), R.drawable.aiqiyi),
    QuickSite("优酷", "https://m.youku.com", "影视综艺", Icons.Filled.Tv, listOf(Color(0xFF1EBBFF), Color(0xFF2E59D9)), R.drawable.youku),
    QuickSite("腾讯视频", "https://m.v.qq.com", "热播剧集", Icons.Filled.VideoLibrary, listOf(Color(0xFFFF8A00), Color(0xFF2E7BFF)), R.drawable.tencent_video),
    QuickSite("快手", "https://m.kuaishou.com", "短视频社区", Icons.Filled.Videocam, listOf(Color(0xFFFF5000), Color(0xFFB33600)), R.drawable.kuaishou),
    QuickSite("微博", "https://m.weibo.cn", "热点资讯", Icons.Filled.Whatshot, listOf(Color(0xFFE6162D), Color(0xFFF59A23)), R.drawable.weibo)
)
