/*
 * Defines a fixed set of singleton keys whose type argument fixes the value each stands for: Brush
 * for two, List<PathNode> for one and Float for the rest.
 */
package app.graphics.values

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.PathNode

/**
 * Being sealed, a when over these objects can cover every case without an else branch.
 */
sealed class ValueType<T> {
    object DpValueType : ValueType<Brush>()
    object FloatValueType1 : ValueType<Float>()
    object PathNodeListValueType : ValueType<List<PathNode>>()
    object FloatValueType2 : ValueType<Float>()
    object FloatValueType3 : ValueType<Float>()
    object FloatValueType4 : ValueType<Float>()
    object FloatValueType5 : ValueType<Float>()
    object FloatValueType6 : ValueType<Float>()
    object DpValueType2 : ValueType<Brush>()
    object FloatValueType7 : ValueType<Float>()
    object FloatValueType8 : ValueType<Float>()
    object FloatValueType9 : ValueType<Float>()
    object FloatValueType10 : ValueType<Float>()
    object FloatValueType11 : ValueType<Float>()
    object FloatValueType12 : ValueType<Float>()
    object FloatValueType13 : ValueType<Float>()
}
