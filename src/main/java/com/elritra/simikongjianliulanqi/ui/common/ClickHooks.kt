package com.elritra.simikongjianliulanqi.ui.common

// Click hook; currently does nothing.
fun uBtnClickFun(){

}
