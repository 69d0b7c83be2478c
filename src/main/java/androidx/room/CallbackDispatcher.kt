/*
 * Implements one function object whose invoke runs one of many unrelated bodies, chosen by the
 * kind integer fixed at construction, against the target captured with it. Callers build an
 * instance from a target and a kind, then pass it wherever a one-argument function is expected.
 * Each call casts target and the argument to the types its branch needs, so a mismatched pair
 * fails with ClassCastException only when invoked, not when constructed. Branches either return a
 * computed value or return Unit after changing target or the argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.room

import android.os.Bundle
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.startapp.sdk.internal.x9_2
import com.dalbebex.RadioUrl.R
import com.dalbebex.RadioUrl.core.APIInterface.data.Category
import com.dalbebex.RadioUrl.core.Collection
import com.dalbebex.RadioUrl.core.collection.CollectionAdapter
import com.dalbebex.RadioUrl.ui.FavoriteSong.FavoriteAdapter
import com.dalbebex.RadioUrl.ui.FavoriteSong.FavoriteFragment
import com.dalbebex.RadioUrl.ui.categories.CategoriesFragment
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo
import java.util.concurrent.Callable
import kn.o1_2
import kn.p1_2
import lm.a2_2
import lm.t1_2
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.reflect.typeOf
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.DisposableHandle

// One callback class for many bodies: kind picks the body that runs against target.
class CallbackDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * Fixes kind at 24, so a later invoke calls d(null) on delegate; the dispatcher argument is
     * dropped and never stored.
     */
    constructor(delegate: um.c_2, dispatcher: um.b_2) : this(delegate, 24)

    override operator fun invoke(value: Any?): Any? {
        val target = this.target
        when (this.kind) {
            // Ignores value and returns whatever the Callable returns; anything call throws
            // propagates to the caller.
            0 -> return (target as Callable<*>).call()
            1 -> {
                (target as c0_2).g = value as androidx.sqlite.db.SupportSQLiteDatabase
                return Unit
            }
            2 -> return (target as RoomDatabase).createOpenHelper(value as DatabaseConfiguration)
            // Prints "(this Collection)" when the element is the collection itself, so a
            // collection that contains itself does not recurse back into its own toString; a null
            // element gives "null".
            3 -> return if (value === target) "(this Collection)" else value.toString()
            4 -> return x9_2.a(target as InputMethodManager, value as InputMethodInfo)
            5 -> return CollectionAdapter.updateCollection(target as CollectionAdapter, value as Collection)
            6 -> return FavoriteFragment.submitFavorites(target as FavoriteAdapter, value as List<*>)
            7 -> return (target as Function0<*>).invoke()
            8 -> {
                val serializer = target as gn.e_2
                val builder = value as `in`.a_2
                `in`.a_2.a(builder, "type", o1_2.b)
                `in`.a_2.a(
                    builder,
                    "value",
                    a.a_2.M("kotlinx.serialization.Polymorphic<" + serializer.a.g() + ">", `in`.i_2.b, emptyArray<`in`.g_2>())
                )
                builder.b = emptyList()
                return Unit
            }
            9 -> {
                val settings = target as ih.b_2
                val config = value as zh.r0_2
                val timeout = settings.b
                zh.r0_2.a(timeout)
                config.a = timeout
                return Unit
            }
            10 -> {
                val descriptor = target as `in`.h_2
                val index = value as Int
                // Pairs the name at index with h() of the element at the same index, giving "name:
                // result"; an index outside either array throws.
                return "${descriptor.f[index]}: ${descriptor.g[index].h()}"
            }
            11 -> {
                val channel = target as io.ktor.utils.io.k_2
                val cause = value as Throwable?
                if (cause != null && !channel.j()) {
                    channel.c(cause)
                }
                return Unit
            }
            12 -> {
                (target as r0_2).invoke()
                return Unit
            }
            13 -> {
                (value as `in`.a_2).b = emptyList()
                return Unit
            }
            14 -> {
                val descriptor = target as kn.b1_2
                val index = value as Int
                return "${descriptor.e[index]}: ${descriptor.g(index).h()}"
            }
            15 -> {
                val serializer = target as p1_2
                val builder = value as `in`.a_2
                // Adds three entries named first, second and third in that order, each taking the
                // descriptor of the matching component serializer.
                `in`.a_2.a(builder, "first", serializer.a_5.descriptor)
                `in`.a_2.a(builder, "second", serializer.b.descriptor)
                `in`.a_2.a(builder, "third", serializer.c.descriptor)
                return Unit
            }
            16 -> {
                val projection = value as KTypeProjection
                val variance = projection.variance
                val type = projection.type
                // A null variance marks a star projection and prints "*"; otherwise OUT gives "out
                // " plus the type name, IN gives "in " plus it, and INVARIANT gives the bare name.
                return if (variance == null) {
                    "*"
                } else {
                    // A type that is not an i0_2 instance falls back to its toString.
                    val typeName = (type as? kotlin.jvm.internal.i0_2)?.e(true) ?: type.toString()
                    when (variance) {
                        KVariance.INVARIANT -> typeName
                        KVariance.IN -> "in $typeName"
                        KVariance.OUT -> "out $typeName"
                    }
                }
            }
            17 -> {
                val source = target as oh.a_2
                val request = value as gi.c_2
                request.method = source.method
                val headers = request.headers
                // Content-Type is appended first, and the source's own headers are appended after
                // it.
                headers.append("Content-Type", ContentType.Application.Json.toString())
                headers.appendAll(source.headers())
                // Prefer values are joined with commas, so ["return=representation",
                // "count=exact"] becomes "return=representation,count=exact", and an empty list
                // yields an empty header value.
                headers.append("Prefer", (source.prefer() as Iterable<*>).joinToString(","))
                val parameters = request.url.j
                // Each URL parameter becomes a one-element list; a value that is not a String
                // fails the cast.
                val values = (source.urlParams() as Map<*, *>).mapValues { listOf(it.value as String) }
                xn.l_2.d(parameters.d as ki.z_2, ki.a0_2(values, 0))
                val body = source.body
                if (body != null) {
                    request.body = body
                    val bodyClass = ln.o_2::class
                    // If typeOf throws, the body type becomes null and TypeInfo still carries the
                    // class.
                    val bodyType = try {
                        typeOf<ln.o_2>()
                    } catch (e: Throwable) {
                        null
                    }
                    request.setBodyType(TypeInfo(bodyClass, bodyType))
                }
                // A null or blank schema adds neither profile header.
                if (!source.schema().isNullOrBlank()) {
                    val method = request.method
                    // Methods HttpMethod.Get and HttpMethod.Head get Accept-Profile, and every other method
                    // gets Content-Profile.
                    if (method != HttpMethod.Get && method != HttpMethod.Head) {
                        y5.f_2.header(request, "Content-Profile", source.schema())
                    } else {
                        y5.f_2.header(request, "Accept-Profile", source.schema())
                    }
                }
                return Unit
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                (target as ArrayList<String>).add(value as String)
                return Unit
            }
            19 -> {
                val encoder = target as mn.z_2
                val node = value as ln.o_2
                encoder.N(cj.l_2.f1(encoder.a) as String, node)
                return Unit
            }
            20 -> {
                (target as kotlin.jvm.internal.b0_2).b = value as ln.o_2
                return Unit
            }
            21 -> {
                val fragment: Fragment = target as CategoriesFragment
                val category = value as Category
                val bundle = Bundle().apply {
                    // The id and name travel to the destination under the keys categoryId and
                    // categoryName.
                    putInt("categoryId", category.id)
                    putString("categoryName", category.name)
                }
                // Any Exception from finding the controller or navigating is caught; the user then
                // sees a short toast with the category name, and the branch still returns Unit.
                try {
                    NavHostFragment.findNavController(fragment)
                        .navigate(R.id.action_navigation_categories_to_categoryStationsFragment, bundle, null)
                } catch (e: Exception) {
                    Toast.makeText(fragment.requireContext(), "Открытие категории: " + category.name, Toast.LENGTH_SHORT).show()
                    zo.a_2.d(emptyArray<Any>())
                }
                return Unit
            }
            22 -> {
                val plugin = target as zh.HttpClientPlugin
                val scope = value as th.HttpClient
                // computeIfAbsent creates the attribute under zh.z_2.a only on first use, so every
                // plugin installed into the same client puts its instance into one shared map.
                val installed = scope.attributes.computeIfAbsent(zh.z_2.a, ai.b_2(15)) as pi.e_2
                // The !! throws NullPointerException when no configuration was registered for this
                // plugin key.
                val config = scope.config.pluginConfigurations[plugin.key]!!
                val instance = plugin.prepare(config as Function1<*, *>)
                // install runs before the instance is recorded under the key, so a throw from install
                // leaves it unrecorded.
                plugin.install(instance, scope)
                installed.put(plugin.key, instance)
                return Unit
            }
            23 -> {
                val engine: wh.d_2 = target as xh.c_2
                engine.close()
                return Unit
            }
            24 -> {
                (target as um.c_2).d(null)
                return Unit
            }
            25 -> {
                val job = target as CompletableJob
                val cause = value as Throwable?
                val logger = zh.k0_2.a
                // A failed engine job cancels the request with the failure as cause, while a
                // normal completion completes it.
                if (cause != null) {
                    logger.g("Cancelling request because engine Job failed with error: $cause")
                    job.cancel(CancellationException("Engine failed", cause))
                } else {
                    logger.g("Cancelling request because engine Job completed")
                    job.complete()
                }
                return Unit
            }
            26 -> {
                (target as DisposableHandle).dispose()
                return Unit
            }
            else -> {
                // Catches every kind not matched above, including values over 26 and negative
                // ones.
                val job: t1_2 = target as a2_2
                job.b(null)
                return Unit
            }
        }
    }
}
