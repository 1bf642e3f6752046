// Stands in for the base activity's compiled name (Z4.H0_2), as the bottom sheet's collector casts its owner; i() is its AppApi.
package Z4

typealias H0_2 = app.cart.BaseActivity
