/*
 * Enum of two stages, Pick (ordinal 0) and Edit (ordinal 1).
 */
package com.elritra.simikongjianliulanqi.tools

internal enum class WatermarkStage {
    Pick,
    Edit
}
