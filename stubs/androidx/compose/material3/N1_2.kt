// Stands in for Material 3's DatePickerState under its minified name (material3.N1_2).
package androidx.compose.material3

typealias N1_2 = DatePickerState
