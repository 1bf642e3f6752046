// Stands in for ConstraintLayout's ConstrainedLayoutReferences under its minified name Yf.m_2 (compiled callers build it on
// the layout scope and keep it in the scope's b).
package Yf

typealias m_2 = androidx.constraintlayout.compose.ConstrainedLayoutReferences
