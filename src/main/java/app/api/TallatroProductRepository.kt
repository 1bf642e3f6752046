/*
 * Each method makes one blocking store request and returns a single ApiReply. The reply is
 * OnSuccessNext with the body when the status policy accepts the code and a body exists, and an
 * empty Success when the body is null. When the policy rejects the code, the reply is whatever
 * DefaultErrorMapper builds from the code and any parsed ErrorResponse; when an Exception escapes,
 * it is an Error with ApiErrorType.Other. A rejected code is first written as a DebugLog with the
 * request line, and each mapped, caught or fallback reply is then logged as an analytic event; the
 * ProductNotFound reply in loadProduct is not. All methods use StatusPolicy except the two image
 * methods, which use ImageStatusPolicy.
 */
package app.api

import analytics.DebugLog
import analytics.ErrorLog
import app.auth2.classNameOf
import app.image.ApiConfigResolver
import app.image.HttpClientManager
import app.policy.DefaultErrorMapper
import app.policy.ImageStatusPolicy
import app.policy.StatusPolicy
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.TallatroRootApi
import com.velrevex.tallatro.model.network.model.ErrorResponse
import com.velrevex.tallatro.model.store.AnalyticsReturns
import com.velrevex.tallatro.model.store.AnalyticsSnapshot
import com.velrevex.tallatro.model.store.ChildProducts
import com.velrevex.tallatro.model.store.Colors
import com.velrevex.tallatro.model.store.FilterResponse
import com.velrevex.tallatro.model.store.ImageDetail
import com.velrevex.tallatro.model.store.ProductDetails
import com.velrevex.tallatro.model.store.Products
import com.velrevex.tallatro.model.store.Vendors
import com.velrevex.tallatro.model.store.CategoriesAddRemove
import com.velrevex.tallatro.model.store.Product
import com.velrevex.tallatro.model.store.ProductOptions
import com.velrevex.tallatro.model.store.S3Key
import com.velrevex.tallatro.model.store.UpdateFavorites
import transition.RetryExecutor

/**
 * Repository for store endpoints behind TallatroRootApi.Core2. Every method follows the same steps:
 * resolve config, build a Retrofit interface, run one call through RetryExecutor, then turn the
 * outcome into an ApiReply. Each method keeps its state in locals and builds a fresh resolver,
 * policy and interface per invocation. Concurrent calls therefore share nothing beyond the
 * HttpClientManager. Failures come back as ApiReply.Error values rather than as thrown Exceptions.
 * Every method blocks its caller until the retry sequence ends, so it must run on a thread that
 * may block.
 */
class TallatroProductRepository(val application: HttpClientManager) {

    /**
     * Fetches the favorites of patientId and returns the body as the String that Retrofit
     * produced, with no further parsing. Example: a 200 with text gives OnSuccessNext(text). A 204
     * gives Success() with no data, because Retrofit leaves body() null for 204 and 205. A 404
     * with a JSON error body gives whatever DefaultErrorMapper.map(404, parsed) returns.
     */
    fun loadFavorites(patientId: String) : ApiReply<String> {
        // logger is read before the outer try so the outer catch can still log its analytic event
        // when the resolver, config or Retrofit setup throws.
        val logger = application.logger

        try {

            // Setup API connection
            val ar = ApiConfigResolver(application, TallatroRootApi.Core2)
            // ar does three jobs below: it supplies this config, it is handed to RetryExecutor,
            // and classNameOf(ar) tags every log entry written from the inner try.
            val apiConfig = ar.config
            // One StatusPolicy instance is given to RetryExecutor and also answers isSuccessful
            // after the call, so the same object judges the code at both points.
            val statusPolicy = StatusPolicy()
            // Holds alternative calls as lambdas that each return a full ApiReply; they are
            // consulted only when the policy rejects the main call's code, never after an
            // exception.
            val failOverConfig: MutableList<() -> ApiReply<String>> = mutableListOf()
            // The Retrofit instance and apiInterface are locals, so nothing built here outlives
            // this invocation within this class.
            val retrofit = application.getRetrofit(apiConfig)
            // apiInterface is asked for getFavorites(patientId) several times below. Only the Call
            // passed to execute goes through RetryExecutor; the others are built just to print
            // request() or toString() in messages.
            val apiInterface = retrofit.create(StoreApi2::class.java)

            // result is a var because the success branch, a successful alternative, the error
            // mapper and the inner catch can each replace it.
            var result: ApiReply<String> = ApiReply.Loading<String>()

            // Prepare loader based around backoff retry logic
            val apiLoader = RetryExecutor(ar, apiConfig.httpConfig.defaultMaxRetries, statusPolicy)

            // Anything thrown from execute onward becomes the call() exception reply rather than
            // the outer fallback. That includes reading the error body and the mapper cast.
            try {

                // Execute api default call
                val response = apiLoader.execute(
                    call = apiInterface.getFavorites(patientId),
                    currentTryNum = 0,
                    totalTimeInMs = 100.0
                )

                // Retrofit supplies errorBody() only for codes outside 200–299 and null otherwise;
                // it is read later through string(), at most once.
                val errorBody = response.errorBody()
                // code comes from the single Response that execute hands back; this method never
                // sees earlier attempts.
                val responseCode = response.code()
                // The policy, not Retrofit's own Response.isSuccessful, chooses the branch, so
                // where the two disagree the policy decides.
                val isSuccessful = statusPolicy.isSuccessful(responseCode)
                // body() is null for codes outside 200–299 and for 204 and 205. A code the policy
                // accepts outside 200–299 therefore yields the empty Success below.
                val body = response.body()

                if (isSuccessful) {
                    // Callers must handle two success shapes: Success() with no data when the body
                    // is null, and OnSuccessNext carrying the body.
                    result = if (body == null)
                        ApiReply.Success()
                    else
                        ApiReply.OnSuccessNext(body)
                }
                else {

                    // The request line comes from a freshly built Call, so this log shows the
                    // request without sending anything. body and errorBody are printed as objects,
                    // not through string(), so the error body is still unread for the parse below.
                    logger.log(
                        DebugLog(
                            classNameOf(ar),
                            "Http error code $responseCode for ${apiInterface.getFavorites(patientId).request()}.  Body -> $body, Error body -> $errorBody"
                        )
                    )

                    // Run fail over calls, if any
                    if (failOverConfig.isNotEmpty()) {
                        // Written before any alternative runs, and reports how many alternatives
                        // are waiting.
                        logger.log(
                            DebugLog(
                                classNameOf(ar),
                                "${apiInterface.getFavorites(patientId).request()} failed, have ${failOverConfig.size} fail overs to try."
                            )
                        )

                        // firstNotNullOfOrNull calls the alternatives in list order and stops at
                        // the first successful reply, so later ones never run. If none succeeds,
                        // the elvis leaves result unchanged.
                        result = failOverConfig
                            .firstNotNullOfOrNull {
                                // Each alternative is invoked directly on this thread, outside
                                // RetryExecutor, so this method adds no retries or backoff around
                                // it.
                                val failOverResult = it()
                                // takeIf maps a reply that is not a success to null, which tells
                                // firstNotNullOfOrNull to try the next alternative.
                                failOverResult.takeIf { failOverResult.isSuccess() }
                            }
                            ?: result
                    }

                    // Defaults failed, map error type
                    if (!result.isSuccess()) {
                        // string() runs before run and outside its try, so an IOException while
                        // reading the body reaches the inner catch, not the parse catch. Despite
                        // its name, errorBodyStr ends up as a parsed ErrorResponse or null.
                        val errorBodyStr = errorBody?.string()?.run {
                            // Inside run, this is the body text, and the failure log below quotes
                            // it in full.
                            try {
                                // The cast to non-null ErrorResponse throws when fromJson returns
                                // null; that exception is caught below like any parse failure and
                                // yields null.
                                application.cookieStore.fromJson(ErrorResponse::class.java, this) as ErrorResponse
                            }
                            catch (_ex: Exception) {
                                // The message names the Call through toString(), not request(),
                                // and includes the whole body text that failed to parse.
                                logger.log(
                                    ErrorLog(
                                        classNameOf(ar),
                                        "Unable to json deserialize -> '$this' when calling ${apiInterface.getFavorites(patientId)}",
                                        _ex
                                    )
                                )
                                // null becomes the value of run, so mapping continues with only
                                // the status code to work from.
                                null
                            }
                        }
                        // The cast assumes RetryExecutor's mapper is a DefaultErrorMapper; any
                        // other type throws ClassCastException, which the inner catch turns into
                        // the call() exception reply. Example: a 401 with a parsable body becomes
                        // map(401, parsed), and a 2xx code the policy rejects has no error body
                        // and becomes map(code, null).
                        result = (apiLoader.errorMapper as DefaultErrorMapper).map(responseCode, errorBodyStr)
                        // Tagged with the resolver's class name, the same tag as the DebugLog
                        // above.
                        logger.log(result.toAnalyticEvent(classNameOf(ar)))
                    }
                }
            }
            catch (_ex: Exception) {

                // Exception calling URL (network down, etc)
                result = ApiReply.Error<String>(
                    errorType = ApiErrorType.Other(_ex),
                    title = "call() exception",
                    message = "${apiInterface.getFavorites(patientId)}."
                )

                // message holds the toString() of a freshly built call, not of its request. If
                // building that call throws, the outer catch answers instead.
                logger.log(result.toAnalyticEvent(classNameOf(ar)))
            }

            // Return result
            return result
        }
        catch (_ex: Exception) {
            // The outer catch covers failures before the call is made: resolving config, building
            // Retrofit or creating the interface. It also covers anything thrown inside the inner
            // catch. Its reply carries only the exception, with no title or message, and is
            // logged under this repository's class name rather than the resolver's. Only Exception
            // subclasses are caught, so an Error still reaches the caller.
            val ap = ApiReply.Error<Nothing>(ApiErrorType.Other(_ex))
            logger.log(ap.toAnalyticEvent(classNameOf(this)))
            return ap
        }
    }

    /**
     * Sends updateFavorites for patientId and returns the String body the server answers with. It
     * follows loadFavorites step for step, except that the error body is parsed by a plain
     * assignment. A null from fromJson therefore just leaves error null instead of raising and
     * logging a parse failure.
     */
    fun saveFavorites(patientId: String, updateFavorites: UpdateFavorites): ApiReply<String> {
        // Shadows the constructor property with a local that holds the same object; logger is
        // taken from it before the try for the outer catch to use.
        val application = application
        val logger = application.logger
        // If any setup step throws, control goes straight to the last catch and skips the inner
        // try and all of its logging.
        try {
            // Setup API connection
            val support = ApiConfigResolver(application, TallatroRootApi.Core2)
            // support plays the role ar has in loadFavorites: config source, RetryExecutor
            // argument and log tag for the inner path.
            val config = support.config
            val policy = StatusPolicy()
            // Typed to this method's reply, so any alternative must produce an ApiReply<String>.
            val fail = mutableListOf<() -> ApiReply<String>>()
            val retrofit = application.getRetrofit(config)
            val invoker = retrofit.create(StoreApi2::class.java)
            // Assigned Loading so the variable is initialized before the try; the branches below
            // overwrite it.
            var result: ApiReply<String> = ApiReply.Loading<String>()
            // The retry limit is config.httpConfig.defaultMaxRetries. Every method in this class
            // passes that same default rather than a limit of its own.
            val loader = RetryExecutor(
                support,
                config.httpConfig.defaultMaxRetries,
                policy
            )
            try {
                // execute receives the Call object itself plus currentTryNum 0 and totalTimeInMs
                // 100.0, the same starting arguments every method in this class passes.
                val resp = loader.execute(
                    call = invoker.updateFavorites(patientId, updateFavorites),
                    currentTryNum = 0,
                    totalTimeInMs = 100.0
                )
                // errs is null whenever Retrofit treats the code as 2xx; the null check before
                // parsing covers that case.
                val errs = resp.errorBody()
                val code = resp.code()

                // safe depends on StatusPolicy alone; this method never consults Retrofit's
                // isSuccessful.
                val safe = policy.isSuccessful(code)

                // For codes outside 200–299 Retrofit leaves raw null, so the debug log in the else
                // branch then prints Body -> null.
                val raw = resp.body()

                if (safe) {
                    // Example: a 204 leaves raw null and gives Success(); a 200 with text gives
                    // OnSuccessNext(text).
                    result = if (raw == null) ApiReply.Success()
                    else ApiReply.OnSuccessNext(raw)
                } else {
                    // A second updateFavorites Call is built only to read request(). This code
                    // never executes it, so writing the log sends no extra update to the server.
                    logger.log(
                        DebugLog(
                            classNameOf(support),
                            "Http error code " + code + " for " + invoker.updateFavorites(
                                patientId,
                                updateFavorites
                            ).request() + ".  Body -> " + raw + ", Error body -> " + errs
                        )
                    )

                    // Run fail over calls
                    if (fail.isNotEmpty()) {
                        logger.log(
                            DebugLog(
                                classNameOf(support),
                                invoker.updateFavorites(patientId, updateFavorites)
                                    .request().toString() + " failed, have " + fail.size + " fail overs to try."
                            )
                        )
                        // The alternatives run only after a rejected code; the catch below builds
                        // its reply without consulting them.
                        result = fail
                            .firstNotNullOfOrNull {
                                val bi: ApiReply<String> = it()
                                bi.takeIf { bi.isSuccess() }
                            }
                            ?: result
                    }
                    // Skipped when an alternative succeeded; in that case the error body is never
                    // read and no analytic event is written.
                    if (!result.isSuccess()) {
                        // Map error type
                        var error: ErrorResponse? = null
                        // Without an error body no parse is attempted, and map receives null for
                        // the ErrorResponse.
                        if (errs != null) {
                            // string() reads the body to the end and closes it, so this is the
                            // only read; json is kept for the failure log below.
                            val json = errs.string()
                            // Only fromJson sits in this try, so a malformed body costs one
                            // ErrorLog and mapping still goes ahead.
                            try {
                                error = application.cookieStore.fromJson(
                                    ErrorResponse::class.java,
                                    json
                                )
                            } catch (`ignore`: java.lang.Exception) {
                                // Names the Call by toString(), not by request() as the DebugLog
                                // above does, and quotes json in full.
                                logger.log(
                                    ErrorLog(
                                        classNameOf(support),
                                        "Unable to json deserialize -> '" + json + "' when calling " + invoker.updateFavorites(
                                            patientId,
                                            updateFavorites
                                        ),
                                        `ignore`
                                    )
                                )
                            }
                        }
                        // Example: a 400 with a parsable body becomes map(400, parsed); a 500
                        // whose body does not parse becomes map(500, null) after the ErrorLog.
                        result = (loader.errorMapper as DefaultErrorMapper).map(
                            code,
                            error
                        )
                        logger.log(result.toAnalyticEvent(classNameOf(support)))
                    }
                }
            } catch (ex: java.lang.Exception) {
                // Exception calling URL (network down, etc)
                result = ApiReply.Error<String>(
                    errorType = ApiErrorType.Other(ex),
                    title = "call() exception",
                    message = invoker.updateFavorites(
                        patientId,
                        updateFavorites
                    ).toString() + "."
                )
                logger.log(result.toAnalyticEvent(classNameOf(support)))
            }

            // Return result
            return result
        } catch (ex: java.lang.Exception) {
            // Built as Error<String>, while loadFavorites builds Error<Nothing>; both come back to
            // callers through ApiReply<String>.
            val fi: ApiReply<String> = ApiReply.Error<String>(ApiErrorType.Other(ex))
            logger.log(fi.toAnalyticEvent(classNameOf(this)))
            return fi
        }
    }

    /**
     * Sends bulkUpdate for ecpId through updateEcpCollection and returns the ProductDetails list
     * the server sends back. Both arguments are forwarded unchanged, and bulkUpdate is not checked
     * before the request.
     */
    fun updateEcpCollection2(ecpId: String, bulkUpdate: CategoriesAddRemove): ApiReply<List<ProductDetails>> {
        val application = application
        val logger = application.logger
        try {
            // Setup API connection
            val support = ApiConfigResolver(application, TallatroRootApi.Core2)
            // config is read once, and the same object feeds Retrofit and the retry limit below.
            val config = support.config
            val policy = StatusPolicy()
            val fail = mutableListOf<() -> ApiReply<List<ProductDetails>>>()
            val retrofit = application.getRetrofit(config)
            // invoker serves only as a factory of Call objects; each updateEcpCollection call on
            // it returns a new Call.
            val invoker = retrofit.create(StoreApi2::class.java)
            // The reply type fixes the body as List<ProductDetails>. A successful reply without a
            // body carries no list at all, not an empty one.
            var result: ApiReply<List<ProductDetails>> = ApiReply.Loading<List<ProductDetails>>()
            val loader = RetryExecutor(
                support,
                config.httpConfig.defaultMaxRetries,
                policy
            )
            // Only setup failures skip this try. From execute to the last log line, a thrown
            // Exception becomes the call() exception reply.
            try {
                val resp = loader.execute(
                    call = invoker.updateEcpCollection(ecpId, bulkUpdate),
                    currentTryNum = 0,
                    totalTimeInMs = 100.0
                )
                val errs = resp.errorBody()
                val code = resp.code()

                // If StatusPolicy rejects a code in 200–299, raw holds a parsed list that appears
                // only in the debug log and is then dropped.
                val safe = policy.isSuccessful(code)

                val raw = resp.body()

                if (safe) {
                    // An empty JSON array still gives OnSuccessNext with an empty list; only a
                    // missing body gives Success().
                    result = if (raw == null) ApiReply.Success()
                    else ApiReply.OnSuccessNext(raw)
                } else {
                    // ecpId and bulkUpdate are passed again only to build a Call whose request is
                    // printed; that Call is not run here.
                    logger.log(
                        DebugLog(
                            classNameOf(support),
                            "Http error code " + code + " for " + invoker.updateEcpCollection(
                                ecpId,
                                bulkUpdate
                            ).request() + ".  Body -> " + raw + ", Error body -> " + errs
                        )
                    )

                    // Run fail over calls
                    if (fail.isNotEmpty()) {
                        logger.log(
                            DebugLog(
                                classNameOf(support),
                                invoker.updateEcpCollection(ecpId, bulkUpdate)
                                    .request().toString() + " failed, have " + fail.size + " fail overs to try."
                            )
                        )
                        // The first alternative whose reply isSuccess() wins: its list replaces
                        // result and the error mapping below is skipped.
                        result = fail
                            .firstNotNullOfOrNull {
                                val bi: ApiReply<List<ProductDetails>> = it()
                                bi.takeIf { bi.isSuccess() }
                            }
                            ?: result
                    }
                    // Runs when no alternative rescued the call, and that includes the case where
                    // there are none.
                    if (!result.isSuccess()) {
                        // Map error type
                        var error: ErrorResponse? = null
                        if (errs != null) {
                            // string() consumes the body, so json is the one copy of the text for
                            // both the parser and the failure log.
                            val json = errs.string()
                            try {
                                error = application.cookieStore.fromJson(
                                    ErrorResponse::class.java,
                                    json
                                )
                            } catch (`ignore`: java.lang.Exception) {
                                logger.log(
                                    ErrorLog(
                                        classNameOf(support),
                                        "Unable to json deserialize -> '" + json + "' when calling " + invoker.updateEcpCollection(
                                            ecpId,
                                            bulkUpdate
                                        ),
                                        `ignore`
                                    )
                                )
                            }
                        }
                        // error is null both when there was no error body and when parsing failed,
                        // so map receives the same arguments in those two cases.
                        result = (loader.errorMapper as DefaultErrorMapper).map(
                            code,
                            error
                        )
                        logger.log(result.toAnalyticEvent(classNameOf(support)))
                    }
                }
            } catch (ex: java.lang.Exception) {
                // Exception calling URL (network down, etc)
                result = ApiReply.Error<List<ProductDetails>>(
                    errorType = ApiErrorType.Other(ex),
                    title = "call() exception",
                    message = invoker.updateEcpCollection(
                        ecpId,
                        bulkUpdate
                    ).toString() + "."
                )
                // Logged under the resolver's class name; the message carries the Call's
                // toString() followed by a period.
                logger.log(result.toAnalyticEvent(classNameOf(support)))
            }

            // Return result
            return result
        } catch (ex: java.lang.Exception) {
            val fi: ApiReply<List<ProductDetails>> = ApiReply.Error<List<ProductDetails>>(ApiErrorType.Other(ex))
            logger.log(fi.toAnalyticEvent(classNameOf(this)))
            return fi
        }
    }
    /**
     * Fetches an AnalyticsSnapshot for ecpId. startDateFilter is forwarded as given, null
     * included, and this method neither parses nor checks the date text.
     */
    fun loadSnapshotAnalytics(ecpId: String, startDateFilter: String?): ApiReply<AnalyticsSnapshot> {
        val application = application
        val logger = application.logger
        try {
            // Setup API connection
            val support = ApiConfigResolver(application, TallatroRootApi.Core2)
            val config = support.config
            val policy = StatusPolicy()
            val fail = mutableListOf<() -> ApiReply<AnalyticsSnapshot>>()
            val retrofit = application.getRetrofit(config)
            val invoker = retrofit.create(StoreApi2::class.java)
            var result: ApiReply<AnalyticsSnapshot> = ApiReply.Loading<AnalyticsSnapshot>()
            val loader = RetryExecutor(
                support,
                config.httpConfig.defaultMaxRetries,
                policy
            )
            try {
                // The filter value is bound into the Call here. The Calls rebuilt below for
                // logging use the same two arguments, so they print the same request.
                val resp = loader.execute(
                    call = invoker.getSnapshotAnalytics(ecpId, startDateFilter),
                    currentTryNum = 0,
                    totalTimeInMs = 100.0
                )
                val errs = resp.errorBody()
                val code = resp.code()

                // A rejected code leads to logging and mapping; an accepted one ends the inner
                // path at once and writes no analytic event.
                val safe = policy.isSuccessful(code)

                val raw = resp.body()

                if (safe) {
                    // Example: a 200 with a snapshot body gives OnSuccessNext(snapshot); an
                    // accepted code with no body gives Success() with no snapshot.
                    result = if (raw == null) ApiReply.Success()
                    else ApiReply.OnSuccessNext(raw)
                } else {
                    // raw and errs are printed as objects here; the text of errs is read only
                    // later, by string().
                    logger.log(
                        DebugLog(
                            classNameOf(support),
                            "Http error code " + code + " for " + invoker.getSnapshotAnalytics(
                                ecpId,
                                startDateFilter
                            ).request() + ".  Body -> " + raw + ", Error body -> " + errs
                        )
                    )

                    // Run fail over calls
                    if (fail.isNotEmpty()) {
                        logger.log(
                            DebugLog(
                                classNameOf(support),
                                invoker.getSnapshotAnalytics(ecpId, startDateFilter)
                                    .request().toString() + " failed, have " + fail.size + " fail overs to try."
                            )
                        )
                        // Alternatives must return full snapshot replies, and the first successful
                        // one is returned exactly as it came.
                        result = fail
                            .firstNotNullOfOrNull {
                                val bi: ApiReply<AnalyticsSnapshot> = it()
                                bi.takeIf { bi.isSuccess() }
                            }
                            ?: result
                    }
                    // The isSuccess() test here sees either the reply a successful alternative
                    // supplied or the value result held before the failover step.
                    if (!result.isSuccess()) {
                        // Map error type
                        var error: ErrorResponse? = null
                        if (errs != null) {
                            // Once read here, the error text cannot be fetched from the body
                            // again, which is why the failure log quotes json.
                            val json = errs.string()
                            try {
                                error = application.cookieStore.fromJson(
                                    ErrorResponse::class.java,
                                    json
                                )
                            } catch (`ignore`: java.lang.Exception) {
                                logger.log(
                                    ErrorLog(
                                        classNameOf(support),
                                        "Unable to json deserialize -> '" + json + "' when calling " + invoker.getSnapshotAnalytics(
                                            ecpId,
                                            startDateFilter
                                        ),
                                        `ignore`
                                    )
                                )
                            }
                        }
                        // Example: a 403 with a parsable body becomes map(403, parsed); a 200 that
                        // StatusPolicy rejects has no error body and becomes map(200, null).
                        result = (loader.errorMapper as DefaultErrorMapper).map(
                            code,
                            error
                        )
                        logger.log(result.toAnalyticEvent(classNameOf(support)))
                    }
                }
            } catch (ex: java.lang.Exception) {
                // Exception calling URL (network down, etc)
                result = ApiReply.Error<AnalyticsSnapshot>(
                    errorType = ApiErrorType.Other(ex),
                    title = "call() exception",
                    message = invoker.getSnapshotAnalytics(
                        ecpId,
                        startDateFilter
                    ).toString() + "."
                )
                logger.log(result.toAnalyticEvent(classNameOf(support)))
            }

            // Return result
            return result
        } catch (ex: java.lang.Exception) {
            val fi: ApiReply<AnalyticsSnapshot> = ApiReply.Error<AnalyticsSnapshot>(ApiErrorType.Other(ex))
            logger.log(fi.toAnalyticEvent(classNameOf(this)))
            return fi
        }
    }
    /**
     * Fetches AnalyticsReturns for ecpId. Unlike loadSnapshotAnalytics, it sends no date filter.
     */
    fun loadReturnAnalytics(ecpId: String): ApiReply<AnalyticsReturns> {
        val application = application
        val logger = application.logger
        try {
            // Setup API connection
            val support = ApiConfigResolver(application, TallatroRootApi.Core2)
            val config = support.config
            val policy = StatusPolicy()
            val fail = mutableListOf<() -> ApiReply<AnalyticsReturns>>()
            val retrofit = application.getRetrofit(config)
            val invoker = retrofit.create(StoreApi2::class.java)
            var result: ApiReply<AnalyticsReturns> = ApiReply.Loading<AnalyticsReturns>()
            val loader = RetryExecutor(
                support,
                config.httpConfig.defaultMaxRetries,
                policy
            )
            try {
                // Only ecpId goes into the Call, and every Call rebuilt below for messages uses
                // that same single argument.
                val resp = loader.execute(
                    call = invoker.getReturnAnalytics(ecpId),
                    currentTryNum = 0,
                    totalTimeInMs = 100.0
                )
                val errs = resp.errorBody()
                val code = resp.code()

                // safe alone decides between the success path and the error path; no other
                // property of the response is tested.
                val safe = policy.isSuccessful(code)

                val raw = resp.body()

                if (safe) {
                    // Example: a 200 with a returns body gives OnSuccessNext(returns); a 204 gives
                    // Success() with no data.
                    result = if (raw == null) ApiReply.Success()
                    else ApiReply.OnSuccessNext(raw)
                } else {
                    // The printed request comes from a new getReturnAnalytics Call that is built
                    // here but never executed.
                    logger.log(
                        DebugLog(
                            classNameOf(support),
                            "Http error code " + code + " for " + invoker.getReturnAnalytics(
                                ecpId
                            ).request() + ".  Body -> " + raw + ", Error body -> " + errs
                        )
                    )

                    // Run fail over calls
                    if (fail.isNotEmpty()) {
                        logger.log(
                            DebugLog(
                                classNameOf(support),
                                invoker.getReturnAnalytics(ecpId)
                                    .request().toString() + " failed, have " + fail.size + " fail overs to try."
                            )
                        )
                        result = fail
                            .firstNotNullOfOrNull {
                                val bi: ApiReply<AnalyticsReturns> = it()
                                bi.takeIf { bi.isSuccess() }
                            }
                            ?: result
                    }
                    if (!result.isSuccess()) {
                        // Map error type
                        var error: ErrorResponse? = null
                        if (errs != null) {
                            // The read happens before the try below, so a read failure is reported
                            // as the call() exception, not as a JSON problem.
                            val json = errs.string()
                            try {
                                error = application.cookieStore.fromJson(
                                    ErrorResponse::class.java,
                                    json
                                )
                            } catch (`ignore`: java.lang.Exception) {
                                logger.log(
                                    ErrorLog(
                                        classNameOf(support),
                                        "Unable to json deserialize -> '" + json + "' when calling " + invoker.getReturnAnalytics(
                                            ecpId
                                        ),
                                        `ignore`
                                    )
                                )
                            }
                        }
                        // The mapper settles the final error from the code and the optional
                        // ErrorResponse; this method adds nothing to that reply.
                        result = (loader.errorMapper as DefaultErrorMapper).map(
                            code,
                            error
                        )
                        logger.log(result.toAnalyticEvent(classNameOf(support)))
                    }
                }
            } catch (ex: java.lang.Exception) {
                // Exception calling URL (network down, etc)
                result = ApiReply.Error<AnalyticsReturns>(
                    errorType = ApiErrorType.Other(ex),
                    title = "call() exception",
                    message = invoker.getReturnAnalytics(ecpId).toString() + "."
                )
                logger.log(result.toAnalyticEvent(classNameOf(support)))
            }

            // Return result
            return result
        } catch (ex: java.lang.Exception) {
            val fi: ApiReply<AnalyticsReturns> = ApiReply.Error<AnalyticsReturns>(ApiErrorType.Other(ex))
            logger.log(fi.toAnalyticEvent(classNameOf(this)))
            return fi
        }
    }
    /**
     * Searches products for ecpId. It takes optional text, page, encounter and category values
     * plus a required ProductOptions filter, all forwarded to filterProducts in the order declared
     * here. Nothing is defaulted or validated, so null or out-of-range paging values reach the
     * server as given.
     */
    fun loadFilteredProducts(
        ecpId: String,
        text: String?,
        pageNumber: Int?,
        pageSize: Int?,
        encounterId: String?,
        category: String?,
        filter: ProductOptions
    ): ApiReply<Products> {
        val application = application
        val logger = application.logger
        try {
            // Setup API connection
            val support = ApiConfigResolver(application, TallatroRootApi.Core2)
            val config = support.config
            val policy = StatusPolicy()
            val fail = mutableListOf<() -> ApiReply<Products>>()
            val retrofit = application.getRetrofit(config)
            val invoker = retrofit.create(StoreApi2::class.java)
            var result: ApiReply<Products> = ApiReply.Loading<Products>()
            val loader = RetryExecutor(
                support,
                config.httpConfig.defaultMaxRetries,
                policy
            )
            try {
                // The Call is built with all seven arguments. Each later rebuild for logging lists
                // them in the same order so that it prints the same request.
                val resp = loader.execute(
                    call = invoker.filterProducts(
                        ecpId,
                        text,
                        pageNumber,
                        pageSize,
                        encounterId,
                        category,
                        filter
                    ),
                    currentTryNum = 0,
                    totalTimeInMs = 100.0
                )
                val errs = resp.errorBody()
                // code is judged only through the policy; this method applies no range test of its
                // own.
                val code = resp.code()

                val safe = policy.isSuccessful(code)

                // raw is the Products page when Retrofit parsed a body. After a rejected code it
                // is used only in the debug log.
                val raw = resp.body()

                if (safe) {
                    // Example: pageNumber 2 and pageSize 20 with a 200 page of results gives
                    // OnSuccessNext(products). The method makes one request per call and never
                    // fetches further pages.
                    result = if (raw == null) ApiReply.Success()
                    else ApiReply.OnSuccessNext(raw)
                } else {
                    // All seven arguments are passed again only to print the request;
                    // filterProducts is not executed a second time here.
                    logger.log(
                        DebugLog(
                            classNameOf(support),
                            "Http error code " + code + " for " + invoker.filterProducts(
                                ecpId,
                                text,
                                pageNumber,
                                pageSize,
                                encounterId,
                                category,
                                filter
                            ).request() + ".  Body -> " + raw + ", Error body -> " + errs
                        )
                    )

                    // Run fail over calls
                    if (fail.isNotEmpty()) {
                        logger.log(
                            DebugLog(
                                classNameOf(support),
                                invoker.filterProducts(
                                    ecpId,
                                    text,
                                    pageNumber,
                                    pageSize,
                                    encounterId,
                                    category,
                                    filter
                                ).request().toString() + " failed, have " + fail.size + " fail overs to try."
                            )
                        )
                        result = fail
                            .firstNotNullOfOrNull {
                                val bi: ApiReply<Products> = it()
                                bi.takeIf { bi.isSuccess() }
                            }
                            ?: result
                    }
                    // Mapping runs for a rejected code once all alternatives, if any, have failed.
                    if (!result.isSuccess()) {
                        // Map error type
                        var error: ErrorResponse? = null
                        if (errs != null) {
                            val json = errs.string()
                            try {
                                error = application.cookieStore.fromJson(
                                    ErrorResponse::class.java,
                                    json
                                )
                            } catch (`ignore`: java.lang.Exception) {
                                logger.log(
                                    ErrorLog(
                                        classNameOf(support),
                                        "Unable to json deserialize -> '" + json + "' when calling " + invoker.filterProducts(
                                            ecpId,
                                            text,
                                            pageNumber,
                                            pageSize,
                                            encounterId,
                                            category,
                                            filter
                                        ),
                                        `ignore`
                                    )
                                )
                            }
                        }
                        // map works only from code and error; the search arguments play no part in
                        // the mapped reply.
                        result = (loader.errorMapper as DefaultErrorMapper).map(
                            code,
                            error
                        )
                        logger.log(result.toAnalyticEvent(classNameOf(support)))
                    }
                }
            } catch (ex: java.lang.Exception) {
                // Exception calling URL (network down, etc)
                result = ApiReply.Error<Products>(
                    errorType = ApiErrorType.Other(ex),
                    title = "call() exception",
                    message = invoker.filterProducts(
                        ecpId,
                        text,
                        pageNumber,
                        pageSize,
                        encounterId,
                        category,
                        filter
                    ).toString() + "."
                )
                logger.log(result.toAnalyticEvent(classNameOf(support)))
            }

            // Return result
            return result
        } catch (ex: java.lang.Exception) {
            val fi: ApiReply<Products> = ApiReply.Error<Products>(ApiErrorType.Other(ex))
            logger.log(fi.toAnalyticEvent(classNameOf(this)))
            return fi
        }
    }
    /**
     * Runs the same kind of search as loadFilteredProducts but without a category, through
     * getProductsByProductOptionsChild, and returns ChildProducts instead of Products. The
     * arguments are forwarded unchanged in declaration order.
     */
    fun loadProductsByOptions(
        ecpId: String,
        text: String?,
        pageNumber: Int?,
        pageSize: Int?,
        encounterId: String?,
        filter: ProductOptions
    ): ApiReply<ChildProducts> {
        val application = application
        val logger = application.logger
        try {
            // Setup API connection
            val support = ApiConfigResolver(application, TallatroRootApi.Core2)
            val config = support.config
            val policy = StatusPolicy()
            val fail = mutableListOf<() -> ApiReply<ChildProducts>>()
            val retrofit = application.getRetrofit(config)
            val invoker = retrofit.create(StoreApi2::class.java)
            var result: ApiReply<ChildProducts> = ApiReply.Loading<ChildProducts>()
            val loader = RetryExecutor(
                support,
                config.httpConfig.defaultMaxRetries,
                policy
            )
            try {
                // Six arguments go to getProductsByProductOptionsChild; there is no separate
                // category argument on this path.
                val resp = loader.execute(
                    call = invoker.getProductsByProductOptionsChild(
                        ecpId,
                        text,
                        pageNumber,
                        pageSize,
                        encounterId,
                        filter
                    ),
                    currentTryNum = 0,
                    totalTimeInMs = 100.0
                )
                val errs = resp.errorBody()
                val code = resp.code()

                // Uses StatusPolicy like the other catalog methods; only the two image methods
                // judge codes differently.
                val safe = policy.isSuccessful(code)

                val raw = resp.body()

                if (safe) {
                    // Example: a 200 with a ChildProducts body gives OnSuccessNext(childProducts);
                    // a 204 gives Success() with no ChildProducts.
                    result = if (raw == null) ApiReply.Success()
                    else ApiReply.OnSuccessNext(raw)
                } else {
                    logger.log(
                        DebugLog(
                            classNameOf(support),
                            "Http error code " + code + " for " + invoker.getProductsByProductOptionsChild(
                                ecpId,
                                text,
                                pageNumber,
                                pageSize,
                                encounterId,
                                filter
                            ).request() + ".  Body -> " + raw + ", Error body -> " + errs
                        )
                    )

                    // Run fail over calls
                    if (fail.isNotEmpty()) {
                        logger.log(
                            DebugLog(
                                classNameOf(support),
                                invoker.getProductsByProductOptionsChild(
                                    ecpId,
                                    text,
                                    pageNumber,
                                    pageSize,
                                    encounterId,
                                    filter
                                ).request().toString() + " failed, have " + fail.size + " fail overs to try."
                            )
                        )
                        result = fail
                            .firstNotNullOfOrNull {
                                val bi: ApiReply<ChildProducts> = it()
                                bi.takeIf { bi.isSuccess() }
                            }
                            ?: result
                    }
                    if (!result.isSuccess()) {
                        // Map error type
                        var error: ErrorResponse? = null
                        if (errs != null) {
                            val json = errs.string()
                            try {
                                error = application.cookieStore.fromJson(
                                    ErrorResponse::class.java,
                                    json
                                )
                            } catch (`ignore`: java.lang.Exception) {
                                logger.log(
                                    ErrorLog(
                                        classNameOf(support),
                                        "Unable to json deserialize -> '" + json + "' when calling " + invoker.getProductsByProductOptionsChild(
                                            ecpId,
                                            text,
                                            pageNumber,
                                            pageSize,
                                            encounterId,
                                            filter
                                        ),
                                        `ignore`
                                    )
                                )
                            }
                        }
                        result = (loader.errorMapper as DefaultErrorMapper).map(
                            code,
                            error
                        )
                        logger.log(result.toAnalyticEvent(classNameOf(support)))
                    }
                }
            } catch (ex: java.lang.Exception) {
                // Exception calling URL (network down, etc)
                result = ApiReply.Error<ChildProducts>(
                    errorType = ApiErrorType.Other(ex),
                    title = "call() exception",
                    message = invoker.getProductsByProductOptionsChild(
                        ecpId,
                        text,
                        pageNumber,
                        pageSize,
                        encounterId,
                        filter
                    ).toString() + "."
                )
                logger.log(result.toAnalyticEvent(classNameOf(support)))
            }

            // Return result
            return result
        } catch (ex: java.lang.Exception) {
            val fi: ApiReply<ChildProducts> = ApiReply.Error<ChildProducts>(ApiErrorType.Other(ex))
            logger.log(fi.toAnalyticEvent(classNameOf(this)))
            return fi
        }
    }

    /**
     * Lists products for ecpId without a ProductOptions filter. Its parameters put encounterId
     * before the page values, unlike loadFilteredProducts and loadProductsByOptions. Since text
     * and encounterId are both String?, swapping them in a positional call still compiles and
     * sends the wrong values.
     */
    fun loadProducts(
        ecpId: String,
        text: String?,
        encounterId: String?,
        pageNumber: Int?,
        pageSize: Int?
    ): ApiReply<Products> {
        val application = application
        val logger = application.logger
        try {
            // Setup API connection
            val support = ApiConfigResolver(application, TallatroRootApi.Core2)
            val config = support.config
            val policy = StatusPolicy()
            val fail = mutableListOf<() -> ApiReply<Products>>()
            val retrofit = application.getRetrofit(config)
            val invoker = retrofit.create(StoreApi2::class.java)
            var result: ApiReply<Products> = ApiReply.Loading<Products>()
            val loader = RetryExecutor(
                support,
                config.httpConfig.defaultMaxRetries,
                policy
            )
            try {
                // getProducts receives the arguments in this method's own order: ecpId, text,
                // encounterId, pageNumber, pageSize.
                val resp = loader.execute(
                    call = invoker.getProducts(
                        ecpId,
                        text,
                        encounterId,
                        pageNumber,
                        pageSize
                    ),
                    currentTryNum = 0,
                    totalTimeInMs = 100.0
                )
                val errs = resp.errorBody()
                val code = resp.code()

                val safe = policy.isSuccessful(code)

                val raw = resp.body()

                if (safe) {
                    // Example: pageSize 50 with a 200 reply gives OnSuccessNext(products); an
                    // accepted code with no body gives Success().
                    result = if (raw == null) ApiReply.Success()
                    else ApiReply.OnSuccessNext(raw)
                } else {
                    logger.log(
                        DebugLog(
                            classNameOf(support),
                            "Http error code " + code + " for " + invoker.getProducts(
                                ecpId,
                                text,
                                encounterId,
                                pageNumber,
                                pageSize
                            ).request() + ".  Body -> " + raw + ", Error body -> " + errs
                        )
                    )

                    // Run fail over calls
                    if (fail.isNotEmpty()) {
                        logger.log(
                            DebugLog(
                                classNameOf(support),
                                invoker.getProducts(
                                    ecpId,
                                    text,
                                    encounterId,
                                    pageNumber,
                                    pageSize
                                ).request().toString() + " failed, have " + fail.size + " fail overs to try."
                            )
                        )
                        result = fail
                            .firstNotNullOfOrNull {
                                val bi: ApiReply<Products> = it()
                                bi.takeIf { bi.isSuccess() }
                            }
                            ?: result
                    }
                    if (!result.isSuccess()) {
                        // Map error type
                        var error: ErrorResponse? = null
                        if (errs != null) {
                            val json = errs.string()
                            try {
                                error = application.cookieStore.fromJson(
                                    ErrorResponse::class.java,
                                    json
                                )
                            } catch (`ignore`: java.lang.Exception) {
                                logger.log(
                                    ErrorLog(
                                        classNameOf(support),
                                        "Unable to json deserialize -> '" + json + "' when calling " + invoker.getProducts(
                                            ecpId,
                                            text,
                                            encounterId,
                                            pageNumber,
                                            pageSize
                                        ),
                                        `ignore`
                                    )
                                )
                            }
                        }
                        result = (loader.errorMapper as DefaultErrorMapper).map(
                            code,
                            error
                        )
                        logger.log(result.toAnalyticEvent(classNameOf(support)))
                    }
                }
            } catch (ex: java.lang.Exception) {
                // Exception calling URL (network down, etc)
                result = ApiReply.Error<Products>(
                    errorType = ApiErrorType.Other(ex),
                    title = "call() exception",
                    message = invoker.getProducts(
                        ecpId,
                        text,
                        encounterId,
                        pageNumber,
                        pageSize
                    ).toString() + "."
                )
                logger.log(result.toAnalyticEvent(classNameOf(support)))
            }

            // Return result
            return result
        } catch (ex: java.lang.Exception) {
            val fi: ApiReply<Products> = ApiReply.Error<Products>(ApiErrorType.Other(ex))
            logger.log(fi.toAnalyticEvent(classNameOf(this)))
            return fi
        }
    }

    /**
     * Fetches Vendors for ecpId and forwards encounterId as given, null included. Replies follow
     * the same StatusPolicy rules as the other catalog methods.
     */
    fun loadVendorCatalogs(
        ecpId: String,
        encounterId: String?
    ): ApiReply<Vendors> {
        val application = application
        val logger = application.logger
        try {
            // Setup API connection
            val support = ApiConfigResolver(application, TallatroRootApi.Core2)
            val config = support.config
            val policy = StatusPolicy()
            val fail = mutableListOf<() -> ApiReply<Vendors>>()
            val retrofit = application.getRetrofit(config)
            val invoker = retrofit.create(StoreApi2::class.java)
            var result: ApiReply<Vendors> = ApiReply.Loading<Vendors>()
            val loader = RetryExecutor(
                support,
                config.httpConfig.defaultMaxRetries,
                policy
            )
            try {
                // Both arguments are bound into the Call here; getVendorCatalogs is called again
                // below only to produce log text.
                val resp = loader.execute(
                    call = invoker.getVendorCatalogs(
                        ecpId,
                        encounterId
                    ),
                    currentTryNum = 0,
                    totalTimeInMs = 100.0
                )
                val errs = resp.errorBody()
                val code = resp.code()

                val safe = policy.isSuccessful(code)

                val raw = resp.body()

                if (safe) {
                    // Example: a 200 with a vendors body gives OnSuccessNext(vendors); a 204 gives
                    // Success() with no Vendors.
                    result = if (raw == null) ApiReply.Success()
                    else ApiReply.OnSuccessNext(raw)
                } else {
                    logger.log(
                        DebugLog(
                            classNameOf(support),
                            "Http error code " + code + " for " + invoker.getVendorCatalogs(
                                ecpId,
                                encounterId
                            ).request() + ".  Body -> " + raw + ", Error body -> " + errs
                        )
                    )

                    // Run fail over calls
                    if (fail.isNotEmpty()) {
                        logger.log(
                            DebugLog(
                                classNameOf(support),
                                invoker.getVendorCatalogs(
                                    ecpId,
                                    encounterId
                                ).request().toString() + " failed, have " + fail.size + " fail overs to try."
                            )
                        )
                        result = fail
                            .firstNotNullOfOrNull {
                                val bi: ApiReply<Vendors> = it()
                                bi.takeIf { bi.isSuccess() }
                            }
                            ?: result
                    }
                    if (!result.isSuccess()) {
                        // Map error type
                        var error: ErrorResponse? = null
                        if (errs != null) {
                            val json = errs.string()
                            try {
                                error = application.cookieStore.fromJson(
                                    ErrorResponse::class.java,
                                    json
                                )
                            } catch (`ignore`: java.lang.Exception) {
                                logger.log(
                                    ErrorLog(
                                        classNameOf(support),
                                        "Unable to json deserialize -> '" + json + "' when calling " + invoker.getVendorCatalogs(
                                            ecpId,
                                            encounterId
                                        ),
                                        `ignore`
                                    )
                                )
                            }
                        }
                        result = (loader.errorMapper as DefaultErrorMapper).map(
                            code,
                            error
                        )
                        logger.log(result.toAnalyticEvent(classNameOf(support)))
                    }
                }
            } catch (ex: java.lang.Exception) {
                // Exception calling URL (network down, etc)
                result = ApiReply.Error<Vendors>(
                    errorType = ApiErrorType.Other(ex),
                    title = "call() exception",
                    message = invoker.getVendorCatalogs(
                        ecpId,
                        encounterId
                    ).toString() + "."
                )
                logger.log(result.toAnalyticEvent(classNameOf(support)))
            }

            // Return result
            return result
        } catch (ex: java.lang.Exception) {
            val fi: ApiReply<Vendors> = ApiReply.Error<Vendors>(ApiErrorType.Other(ex))
            logger.log(fi.toAnalyticEvent(classNameOf(this)))
            return fi
        }
    }

    /**
     * Fetches one product by ecpId, sku and optional vendorId. It is the only method here that
     * inspects the data of a successful reply before returning it, in the check after the inner
     * try.
     */
    fun loadProduct(ecpId: String, sku: String, vendorId: String?): ApiReply<Product> {
        val application = application
        val logger = application.logger
        try {
            // Setup API connection
            val support = ApiConfigResolver(application, TallatroRootApi.Core2)
            val config = support.config
            val policy = StatusPolicy()
            val fail = mutableListOf<() -> ApiReply<Product>>()
            val retrofit = application.getRetrofit(config)
            val invoker = retrofit.create(StoreApi2::class.java)
            var result: ApiReply<Product> = ApiReply.Loading<Product>()
            val loader = RetryExecutor(
                support,
                config.httpConfig.defaultMaxRetries,
                policy
            )
            try {
                // The fourth argument to getProduct is the literal true on every call from this
                // method, including the Calls rebuilt for logging, so callers cannot change it.
                val resp = loader.execute(
                    call = invoker.getProduct(ecpId, sku, vendorId, true),
                    currentTryNum = 0,
                    totalTimeInMs = 100.0
                )
                val errs = resp.errorBody()
                val code = resp.code()

                val safe = policy.isSuccessful(code)

                val raw = resp.body()

                if (safe) {
                    // Either success shape goes on to the parent check below, so Success() with no
                    // body is judged there too.
                    result = if (raw == null) ApiReply.Success()
                    else ApiReply.OnSuccessNext(raw)
                } else {
                    logger.log(
                        DebugLog(
                            classNameOf(support),
                            "Http error code " + code + " for " + invoker.getProduct(
                                ecpId,
                                sku,
                                vendorId,
                                true
                            ).request() + ".  Body -> " + raw + ", Error body -> " + errs
                        )
                    )

                    // Run fail over calls
                    if (fail.isNotEmpty()) {
                        logger.log(
                            DebugLog(
                                classNameOf(support),
                                invoker.getProduct(ecpId, sku, vendorId, true)
                                    .request().toString() + " failed, have " + fail.size + " fail overs to try."
                            )
                        )
                        // A product supplied by an alternative must also pass the parent check
                        // after the inner try.
                        result = fail
                            .firstNotNullOfOrNull {
                                val bi: ApiReply<Product> = it()
                                bi.takeIf { bi.isSuccess() }
                            }
                            ?: result
                    }
                    if (!result.isSuccess()) {
                        // Map error type
                        var error: ErrorResponse? = null
                        if (errs != null) {
                            val json = errs.string()
                            try {
                                error = application.cookieStore.fromJson(
                                    ErrorResponse::class.java,
                                    json
                                )
                            } catch (`ignore`: java.lang.Exception) {
                                logger.log(
                                    ErrorLog(
                                        classNameOf(support),
                                        "Unable to json deserialize -> '" + json + "' when calling " + invoker.getProduct(
                                            ecpId,
                                            sku,
                                            vendorId,
                                            true
                                        ),
                                        `ignore`
                                    )
                                )
                            }
                        }
                        result = (loader.errorMapper as DefaultErrorMapper).map(
                            code,
                            error
                        )
                        logger.log(result.toAnalyticEvent(classNameOf(support)))
                    }
                }
            } catch (ex: java.lang.Exception) {
                // Exception calling URL (network down, etc)
                result = ApiReply.Error<Product>(
                    errorType = ApiErrorType.Other(ex),
                    title = "call() exception",
                    message = invoker.getProduct(ecpId, sku, vendorId, true)
                        .toString() + "."
                )
                logger.log(result.toAnalyticEvent(classNameOf(support)))
            }

            // A successful reply with a missing product or one without a parent counts as not found
            if (result.isSuccess() && (result.toData() as Product?)?.parent == null) {
                // Example: a 200 whose product has parent null becomes Error(ProductNotFound), and
                // so does a success whose toData() is null; a product with a parent passes through
                // unchanged. This reply is returned without an analytic event. The cast on
                // toData() runs inside the outer try, so if it throws the reply becomes Other(ex)
                // instead.
                result = ApiReply.Error<Product>(ApiErrorType.ProductNotFound)
            }

            // Return result
            return result
        } catch (ex: java.lang.Exception) {
            val fi: ApiReply<Product> = ApiReply.Error<Product>(ApiErrorType.Other(ex))
            logger.log(fi.toAnalyticEvent(classNameOf(this)))
            return fi
        }
    }

    /**
     * Fetches Colors for vendorId. It is the only method here whose sole argument is a vendor id,
     * so no ecpId or encounter reaches this request.
     */
    fun loadColors(vendorId: String): ApiReply<Colors> {
        val application = application
        val logger = application.logger
        try {
            // Setup API connection
            val support = ApiConfigResolver(application, TallatroRootApi.Core2)
            val config = support.config
            val policy = StatusPolicy()
            val fail = mutableListOf<() -> ApiReply<Colors>>()
            val retrofit = application.getRetrofit(config)
            val invoker = retrofit.create(StoreApi2::class.java)
            var result: ApiReply<Colors> = ApiReply.Loading<Colors>()
            val loader = RetryExecutor(
                support,
                config.httpConfig.defaultMaxRetries,
                policy
            )
            try {
                // The Call takes vendorId alone, and the Calls rebuilt for logging use the same
                // value.
                val resp = loader.execute(
                    call = invoker.getColors(vendorId),
                    currentTryNum = 0,
                    totalTimeInMs = 100.0
                )
                val errs = resp.errorBody()
                val code = resp.code()

                val safe = policy.isSuccessful(code)

                val raw = resp.body()

                if (safe) {
                    // Example: a 200 with a colors body gives OnSuccessNext(colors); a 204 gives
                    // Success() with no Colors.
                    result = if (raw == null) ApiReply.Success()
                    else ApiReply.OnSuccessNext(raw)
                } else {
                    logger.log(
                        DebugLog(
                            classNameOf(support),
                            "Http error code " + code + " for " + invoker.getColors(
                                vendorId
                            ).request() + ".  Body -> " + raw + ", Error body -> " + errs
                        )
                    )

                    // Run fail over calls
                    if (fail.isNotEmpty()) {
                        logger.log(
                            DebugLog(
                                classNameOf(support),
                                invoker.getColors(vendorId)
                                    .request().toString() + " failed, have " + fail.size + " fail overs to try."
                            )
                        )
                        result = fail
                            .firstNotNullOfOrNull {
                                val bi: ApiReply<Colors> = it()
                                bi.takeIf { bi.isSuccess() }
                            }
                            ?: result
                    }
                    if (!result.isSuccess()) {
                        // Map error type
                        var error: ErrorResponse? = null
                        if (errs != null) {
                            val json = errs.string()
                            try {
                                error = application.cookieStore.fromJson(
                                    ErrorResponse::class.java,
                                    json
                                )
                            } catch (`ignore`: java.lang.Exception) {
                                logger.log(
                                    ErrorLog(
                                        classNameOf(support),
                                        "Unable to json deserialize -> '" + json + "' when calling " + invoker.getColors(
                                            vendorId
                                        ),
                                        `ignore`
                                    )
                                )
                            }
                        }
                        result = (loader.errorMapper as DefaultErrorMapper).map(
                            code,
                            error
                        )
                        logger.log(result.toAnalyticEvent(classNameOf(support)))
                    }
                }
            } catch (ex: java.lang.Exception) {
                // Exception calling URL (network down, etc)
                result = ApiReply.Error<Colors>(
                    errorType = ApiErrorType.Other(ex),
                    title = "call() exception",
                    message = invoker.getColors(vendorId).toString() + "."
                )
                logger.log(result.toAnalyticEvent(classNameOf(support)))
            }

            // Return result
            return result
        } catch (ex: java.lang.Exception) {
            val fi: ApiReply<Colors> = ApiReply.Error<Colors>(ApiErrorType.Other(ex))
            logger.log(fi.toAnalyticEvent(classNameOf(this)))
            return fi
        }
    }

    /**
     * Fetches the FilterResponse for ecpId under the StatusPolicy rules. The response is returned
     * as received and is not turned into ProductOptions here.
     */
    fun loadFilteringOptions(ecpId: String): ApiReply<FilterResponse> {
        val application = application
        val logger = application.logger
        try {
            // Setup API connection
            val support = ApiConfigResolver(application, TallatroRootApi.Core2)
            val config = support.config
            val policy = StatusPolicy()
            val fail = mutableListOf<() -> ApiReply<FilterResponse>>()
            val retrofit = application.getRetrofit(config)
            val invoker = retrofit.create(StoreApi2::class.java)
            var result: ApiReply<FilterResponse> = ApiReply.Loading<FilterResponse>()
            val loader = RetryExecutor(
                support,
                config.httpConfig.defaultMaxRetries,
                policy
            )
            try {
                val resp = loader.execute(
                    call = invoker.getFilteringOptions(ecpId),
                    currentTryNum = 0,
                    totalTimeInMs = 100.0
                )
                val errs = resp.errorBody()
                val code = resp.code()

                val safe = policy.isSuccessful(code)

                val raw = resp.body()

                if (safe) {
                    // Example: a 200 with a filter body gives OnSuccessNext(filters); an accepted
                    // code with no body gives Success().
                    result = if (raw == null) ApiReply.Success()
                    else ApiReply.OnSuccessNext(raw)
                } else {
                    logger.log(
                        DebugLog(
                            classNameOf(support),
                            "Http error code " + code + " for " + invoker.getFilteringOptions(
                                ecpId
                            ).request() + ".  Body -> " + raw + ", Error body -> " + errs
                        )
                    )

                    // Run fail over calls
                    if (fail.isNotEmpty()) {
                        logger.log(
                            DebugLog(
                                classNameOf(support),
                                invoker.getFilteringOptions(ecpId)
                                    .request().toString() + " failed, have " + fail.size + " fail overs to try."
                            )
                        )
                        result = fail
                            .firstNotNullOfOrNull {
                                val bi: ApiReply<FilterResponse> = it()
                                bi.takeIf { bi.isSuccess() }
                            }
                            ?: result
                    }
                    if (!result.isSuccess()) {
                        // Map error type
                        var error: ErrorResponse? = null
                        if (errs != null) {
                            val json = errs.string()
                            try {
                                error = application.cookieStore.fromJson(
                                    ErrorResponse::class.java,
                                    json
                                )
                            } catch (`ignore`: java.lang.Exception) {
                                logger.log(
                                    ErrorLog(
                                        classNameOf(support),
                                        "Unable to json deserialize -> '" + json + "' when calling " + invoker.getFilteringOptions(
                                            ecpId
                                        ),
                                        `ignore`
                                    )
                                )
                            }
                        }
                        result = (loader.errorMapper as DefaultErrorMapper).map(
                            code,
                            error
                        )
                        logger.log(result.toAnalyticEvent(classNameOf(support)))
                    }
                }
            } catch (ex: java.lang.Exception) {
                // Exception calling URL (network down, etc)
                result = ApiReply.Error<FilterResponse>(
                    errorType = ApiErrorType.Other(ex),
                    title = "call() exception",
                    message = invoker.getFilteringOptions(ecpId).toString() + "."
                )
                logger.log(result.toAnalyticEvent(classNameOf(support)))
            }

            // Return result
            return result
        } catch (ex: java.lang.Exception) {
            val fi: ApiReply<FilterResponse> = ApiReply.Error<FilterResponse>(ApiErrorType.Other(ex))
            logger.log(fi.toAnalyticEvent(classNameOf(this)))
            return fi
        }
    }

    /**
     * Fetches ImageDetail for an S3Key. This and loadImageThumbnail are the only methods that
     * build ImageStatusPolicy rather than StatusPolicy; the rest of the flow, DefaultErrorMapper
     * included, is unchanged.
     */
    fun loadImage(s3Key: S3Key): ApiReply<ImageDetail> {
        val application = application
        val logger = application.logger
        try {
            // Setup API connection
            val support = ApiConfigResolver(application, TallatroRootApi.Core2)
            val config = support.config
            // This policy goes to RetryExecutor and also decides safe below, so a code it accepts
            // yields a success reply even where StatusPolicy would reject it.
            val policy = ImageStatusPolicy()
            val fail = mutableListOf<() -> ApiReply<ImageDetail>>()
            val retrofit = application.getRetrofit(config)
            val invoker = retrofit.create(StoreApi2::class.java)
            var result: ApiReply<ImageDetail> = ApiReply.Loading<ImageDetail>()
            val loader = RetryExecutor(
                support,
                config.httpConfig.defaultMaxRetries,
                policy
            )
            try {
                // s3Key is passed on as a whole object, and none of its fields are read here.
                val resp = loader.execute(
                    call = invoker.getImage(s3Key),
                    currentTryNum = 0,
                    totalTimeInMs = 100.0
                )
                // After an accepted image code errs goes unused; after a rejected one it is read
                // below, once.
                val errs = resp.errorBody()
                val code = resp.code()

                val safe = policy.isSuccessful(code)

                val raw = resp.body()

                if (safe) {
                    // If ImageStatusPolicy accepts a code outside 200–299, Retrofit has left raw
                    // null and the reply is Success() with no ImageDetail.
                    result = if (raw == null) ApiReply.Success()
                    else ApiReply.OnSuccessNext(raw)
                } else {
                    logger.log(
                        DebugLog(
                            classNameOf(support),
                            "Http error code " + code + " for " + invoker.getImage(s3Key)
                                .request() + ".  Body -> " + raw + ", Error body -> " + errs
                        )
                    )

                    // Run fail over calls
                    if (fail.isNotEmpty()) {
                        logger.log(
                            DebugLog(
                                classNameOf(support),
                                invoker.getImage(s3Key)
                                    .request().toString() + " failed, have " + fail.size + " fail overs to try."
                            )
                        )
                        // Alternatives must return ImageDetail replies and are judged by their own
                        // isSuccess(), not by ImageStatusPolicy.
                        result = fail
                            .firstNotNullOfOrNull {
                                val bi: ApiReply<ImageDetail> = it()
                                bi.takeIf { bi.isSuccess() }
                            }
                            ?: result
                    }
                    if (!result.isSuccess()) {
                        // Map error type
                        var error: ErrorResponse? = null
                        if (errs != null) {
                            val json = errs.string()
                            try {
                                error = application.cookieStore.fromJson(
                                    ErrorResponse::class.java,
                                    json
                                )
                            } catch (`ignore`: java.lang.Exception) {
                                logger.log(
                                    ErrorLog(
                                        classNameOf(support),
                                        "Unable to json deserialize -> '" + json + "' when calling " + invoker.getImage(
                                            s3Key
                                        ),
                                        `ignore`
                                    )
                                )
                            }
                        }
                        // The mapper still comes from the executor and is cast to
                        // DefaultErrorMapper; only the success test differs for images.
                        result = (loader.errorMapper as DefaultErrorMapper).map(
                            code,
                            error
                        )
                        logger.log(result.toAnalyticEvent(classNameOf(support)))
                    }
                }
            } catch (ex: java.lang.Exception) {
                // Exception calling URL (network down, etc)
                result = ApiReply.Error<ImageDetail>(
                    errorType = ApiErrorType.Other(ex),
                    title = "call() exception",
                    message = invoker.getImage(s3Key).toString() + "."
                )
                logger.log(result.toAnalyticEvent(classNameOf(support)))
            }

            // Return result
            return result
        } catch (ex: java.lang.Exception) {
            val fi: ApiReply<ImageDetail> = ApiReply.Error<ImageDetail>(ApiErrorType.Other(ex))
            logger.log(fi.toAnalyticEvent(classNameOf(this)))
            return fi
        }
    }

    /**
     * Fetches the thumbnail ImageDetail for vendorId and sku under ImageStatusPolicy, as loadImage
     * does. Both arguments are required Strings and are forwarded unchanged.
     */
    fun loadImageThumbnail(vendorId: String, sku: String): ApiReply<ImageDetail> {
        val application = application
        val logger = application.logger
        try {
            // Setup API connection
            val support = ApiConfigResolver(application, TallatroRootApi.Core2)
            val config = support.config
            // A fresh ImageStatusPolicy per invocation, so no policy state carries over from
            // loadImage or from an earlier thumbnail call.
            val policy = ImageStatusPolicy()
            val fail = mutableListOf<() -> ApiReply<ImageDetail>>()
            val retrofit = application.getRetrofit(config)
            val invoker = retrofit.create(StoreApi2::class.java)
            var result: ApiReply<ImageDetail> = ApiReply.Loading<ImageDetail>()
            val loader = RetryExecutor(
                support,
                config.httpConfig.defaultMaxRetries,
                policy
            )
            try {
                val resp = loader.execute(
                    call = invoker.getImageThumbnail(vendorId, sku),
                    currentTryNum = 0,
                    totalTimeInMs = 100.0
                )
                val errs = resp.errorBody()
                val code = resp.code()

                // safe here follows ImageStatusPolicy, the same rule loadImage applies to its
                // codes.
                val safe = policy.isSuccessful(code)

                val raw = resp.body()

                if (safe) {
                    // Example: a 200 with thumbnail details gives OnSuccessNext(detail); an
                    // accepted code with no body gives Success() with no ImageDetail.
                    result = if (raw == null) ApiReply.Success()
                    else ApiReply.OnSuccessNext(raw)
                } else {
                    logger.log(
                        DebugLog(
                            classNameOf(support),
                            "Http error code " + code + " for " + invoker.getImageThumbnail(
                                vendorId,
                                sku
                            ).request() + ".  Body -> " + raw + ", Error body -> " + errs
                        )
                    )

                    // Run fail over calls
                    if (fail.isNotEmpty()) {
                        logger.log(
                            DebugLog(
                                classNameOf(support),
                                invoker.getImageThumbnail(vendorId, sku)
                                    .request().toString() + " failed, have " + fail.size + " fail overs to try."
                            )
                        )
                        result = fail
                            .firstNotNullOfOrNull {
                                val bi: ApiReply<ImageDetail> = it()
                                bi.takeIf { bi.isSuccess() }
                            }
                            ?: result
                    }
                    if (!result.isSuccess()) {
                        // Map error type
                        var error: ErrorResponse? = null
                        if (errs != null) {
                            val json = errs.string()
                            try {
                                error = application.cookieStore.fromJson(
                                    ErrorResponse::class.java,
                                    json
                                )
                            } catch (`ignore`: java.lang.Exception) {
                                logger.log(
                                    ErrorLog(
                                        classNameOf(support),
                                        "Unable to json deserialize -> '" + json + "' when calling " + invoker.getImageThumbnail(
                                            vendorId,
                                            sku
                                        ),
                                        `ignore`
                                    )
                                )
                            }
                        }
                        result = (loader.errorMapper as DefaultErrorMapper).map(
                            code,
                            error
                        )
                        logger.log(result.toAnalyticEvent(classNameOf(support)))
                    }
                }
            } catch (ex: java.lang.Exception) {
                // Exception calling URL (network down, etc)
                result = ApiReply.Error<ImageDetail>(
                    errorType = ApiErrorType.Other(ex),
                    title = "call() exception",
                    message = invoker.getImageThumbnail(vendorId, sku).toString() + "."
                )
                logger.log(result.toAnalyticEvent(classNameOf(support)))
            }

            // Return result
            return result
        } catch (ex: java.lang.Exception) {
            val fi: ApiReply<ImageDetail> = ApiReply.Error<ImageDetail>(ApiErrorType.Other(ex))
            logger.log(fi.toAnalyticEvent(classNameOf(this)))
            return fi
        }
    }

}
