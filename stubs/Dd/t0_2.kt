// Stands in for kotlinx.coroutines.Job under its minified name t0_2 (the Job that launch returns); see Dd.Job.
package Dd

interface t0_2 : Job
