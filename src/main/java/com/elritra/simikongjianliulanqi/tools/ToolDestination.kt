package com.elritra.simikongjianliulanqi.tools

/** The tool pages opened from the tools home. */
internal enum class ToolDestination { Password, ImageCompress, Watermark }
