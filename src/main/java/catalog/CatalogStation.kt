package catalog

/** A station as the category-stations list shows it; frequency is the line under its name. */
data class CatalogStation(val name: String, val streamUri: String, val imageUrl: String, val frequency: String?)
