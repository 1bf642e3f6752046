// Stands in for jackson-databind's referring accumulator (the one a map's forward references are collected in) under
// the invented name the JSON node code takes it by; no member of it is called.
package accumulation

class ReferenceAccumulator
