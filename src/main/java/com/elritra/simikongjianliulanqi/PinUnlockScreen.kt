/*
 * Shows the lock icon and a PIN pad, and keeps the typed digits and error text in remembered
 * state. Calls onUnlocked once four digits match the stored config.
 */
package com.elritra.simikongjianliulanqi

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elritra.simikongjianliulanqi.ui.theme.PrivateAccent

/**
 * 设置了 PIN 时的启动解锁页。
 */
@Composable
internal fun PinUnlockScreen(pinConfig: PinConfig, onUnlocked: () -> Unit) {
    val pin = remember { mutableStateOf("") }
    val error = remember { mutableStateOf("") }
    // The check returns whether the PIN matches and calls onUnlocked only on a match, so a wrong
    // entry just yields false to the digit handler.
    val onDigit = PinUnlockDigitHandler({ entered -> pinMatches(pinConfig, entered).also { if (it) onUnlocked() } }, pin, error)
    Column(
        Modifier.fillMaxSize().padding(PagePadding),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically)
    ) {
        Icon(Icons.Filled.Lock, contentDescription = null, modifier = Modifier.size(36.dp), tint = PrivateAccent)
        Text("私密空间已锁定", color = TextPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        // The pad's dots come from the PIN's length, so the delete below, which drops one digit
        // and clears any error, empties one dot at a time.
        PinKeypad("输入 4 位密码解锁", pin.value.length, error.value, onDigit) {
            pin.value = pin.value.dropLast(1)
            error.value = ""
        }
    }
}
