// Stands in for androidx.media3.datasource's data sources, whose exception types the first commit names.
package androidx.media3.datasource

import java.io.IOException

/**
 * Only the cause is taken here, where media3's data source exceptions also carry a
 * PlaybackException error code.
 */
open class DataSourceException(cause: Throwable?) : IOException(cause)

class AssetDataSource { class AssetDataSourceException(cause: Throwable?) : DataSourceException(cause) }

class ContentDataSource { class ContentDataSourceException(cause: IOException?) : DataSourceException(cause) }

class FileDataSource { class FileDataSourceException(cause: Throwable?) : DataSourceException(cause) }

interface HttpDataSource { open class HttpDataSourceException(cause: IOException?) : DataSourceException(cause) }

class RawResourceDataSource { class RawResourceDataSourceException(cause: Throwable?) : DataSourceException(cause) }

class UdpDataSource { class UdpDataSourceException(cause: Throwable?) : DataSourceException(cause) }
