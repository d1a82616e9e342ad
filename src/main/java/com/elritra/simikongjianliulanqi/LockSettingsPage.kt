package com.elritra.simikongjianliulanqi

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elritra.simikongjianliulanqi.ui.common.AppNavBar
import com.elritra.simikongjianliulanqi.ui.common.ArrowDirection
import com.elritra.simikongjianliulanqi.ui.common.NavLevel

/**
 * PIN 设置页：输入 4 位新密码，再输入一次确认后保存。
 */
@Composable
internal fun LockSettingsPage(store: PrivateSpaceStore, onBack: () -> Unit) {
    val context = LocalContext.current
    val error = remember { mutableStateOf("") }
    val setupStep = remember { mutableStateOf(PinSetupStep.Enter) }
    val pin = remember { mutableStateOf("") }
    val confirmPin = remember { mutableStateOf("") }
    val onSavePin: (String) -> Unit = {
        store.savePin(newPinConfig(it))
        Toast.makeText(context, "密码已设置", Toast.LENGTH_SHORT).show()
        onBack()
    }
    val confirming = setupStep.value == PinSetupStep.Confirm
    Column(Modifier.fillMaxSize()) {
        AppNavBar("PIN 密码", NavLevel.Secondary, ArrowDirection.Left, onBack)
        Column(
            Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                if (store.pinConfig != null) "已设置 PIN，重新设置将替换旧密码" else "未设置 PIN",
                color = MutedText,
                fontSize = 13.sp
            )
            PinKeypad(
                if (confirming) "再次输入确认" else "输入 4 位新密码",
                (if (confirming) confirmPin else pin).value.length,
                error.value,
                PlayerLockDigitHandler(onSavePin, error, setupStep, pin, confirmPin),
                PlayerLockDeleteHandler(error, setupStep, pin, confirmPin)
            )
        }
    }
}
