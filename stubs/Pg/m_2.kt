// Stands in for Retrofit's executor callback call under its minified name m_2: a is the executor that callbacks run on.
package Pg

class m_2(@JvmField val a: java.util.concurrent.Executor)
