/*
 * Caches values of type T in Hawk storage and writes each entry under two keys. The base key holds
 * a Data timestamp, and the base key plus DATA_KEY holds the value. The base key is cacheName plus
 * the hasher's output when a hasher is set and no numbers are passed; otherwise it is cacheName
 * with each number appended. Only the no-argument cacheGet checks the entry's age and evicts it.
 */
package ru.norvolin.iac.dnevnikspb.data.sources.remote

import com.orhanobut.hawk.Hawk

import timber.log.Timber

class Cacher<T>(private val cacheName: String,
                private val timeType: TimeType,
                private val timeThreshold: Int = 1) {



    /**
     * When set, the hasher builds the key wherever no numbers are passed.
     */
    var hashers: (() -> String)? = null

    fun setHasher(hasher: () -> String){
        this.hashers = hasher
    }

    fun cache(data: T, vararg numbers : Any){
        val key = hashers?.takeIf { numbers.isEmpty() }?.let {
            cacheName + it.invoke()
        } ?: defaultHash(numbers)
        Hawk.put(key, Data(timeType, System.currentTimeMillis()))
        Hawk.put(key + DATA_KEY, data)
    }

    fun cacheGet(vararg numbers : Any) : T?{
        val key = hashers?.takeIf { numbers.isEmpty() }?.let {
            cacheName + it.invoke()
        } ?: defaultHash(numbers)

        return Hawk.get(key + DATA_KEY, null)
    }

    /**
     * Needs a hasher. With threshold 1 in HOUR, an entry 90 minutes old gives 1 and is kept, while
     * one 120 minutes old gives 2 and is deleted.
     */
    fun cacheGet() : T?{
        val keyData = hashers?.let {
            cacheName + it.invoke()
        } ?: throw Exception("There was not any hashers set up")

        val data = Hawk.get<Data>(keyData, null)
        val cached = Hawk.get<T>(keyData + DATA_KEY, null)
        cached?.let {
            val timeDiff = data.date.diffTo(System.currentTimeMillis(), timeType)
            Timber.d("timeDiff >> $timeDiff | timeThreshold >> $timeThreshold")
            // Expired entries are removed and reported as a cache miss
            return if (timeDiff > timeThreshold) {
                Hawk.delete(keyData)
                Hawk.delete(keyData + DATA_KEY)
                null
            } else {
                it
            }
        }
        return null
    }

    /**
     * For example, cacheName "acc" with the numbers (5, "x") gives "acc5x".
     */
    private fun defaultHash(numbers : Array<out Any>) : String{
        var result = cacheName
        numbers.forEach {
            result += it
        }
        return result
    }


    companion object {
        const val DATA_KEY = "dataKey"
    }

}
