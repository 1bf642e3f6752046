// Stands in for a clock function (Function0 giving the time) under the name its callers use.
package suppliers

interface SectionLayouts : () -> Any?
