/*
 * Profile sub-pages, each carrying a Chinese title string.
 */
package com.elritra.simikongjianliulanqi

enum class ProfileSubPage(val title: String) {
    CleanData("清理数据"), Incognito("无痕浏览"), Permission("权限说明"),
    PrivacyPolicy("隐私政策"), UserAgreement("用户协议"), About("关于")
}
