// Stands in for Compose's Painter as the payment sheet's compiled icons hold it (app.painting.PainterAsset); every Painter is one.
package app.painting

interface PainterAsset
