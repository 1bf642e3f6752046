// Stands in for the Room entities whose DAOs are dao.*Dao, under the names of entities.
package entities

class CachedEntry

class CachedRecord

class CachedItem

class CachedEvent
