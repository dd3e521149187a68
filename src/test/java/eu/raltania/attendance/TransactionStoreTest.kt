package eu.raltania.attendance

import androidx.test.core.app.ApplicationProvider
import eu.raltania.attendance.database.Transaction
import eu.raltania.attendance.di.DatabaseModule
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransactionStoreTest {

    @Test
    fun insertedTransactionsComeBackThroughTheFlow() = runBlocking {
        val dao = DatabaseModule().run { provideTransactionDao(provideAppDatabase(ApplicationProvider.getApplicationContext())) }
        val day = Calendar.getInstance().apply { timeInMillis = 1_765_000_000_000 }
        val seen = Channel<List<Transaction>>(Channel.UNLIMITED)
        val collector = launch(Dispatchers.IO) { dao.getAll().collect { seen.send(it) } }
        withTimeout(5_000) {
            assertEquals(emptyList<Transaction>(), seen.receive())
            withContext(Dispatchers.IO) {
                dao.insert(Transaction(day, 2, "credit", 50, 150))
                dao.insert(Transaction(day, 3, null, -20, 40))
            }
            var all = seen.receive()
            while (all.size < 2) all = seen.receive()
            assertEquals(listOf(Transaction(day, 2, "credit", 50, 150), Transaction(day, 3, null, -20, 40)), all)
            assertEquals(listOf(1, 2), all.map { it.id })
            assertEquals(listOf(day.timeInMillis, day.timeInMillis), all.map { it.dateTime.timeInMillis })
            withContext(Dispatchers.IO) { dao.insert(Transaction(day, 2, "term", -30, 120)) }
            while (all.size < 3) all = seen.receive()
            assertEquals(listOf(1, 2, 3), all.map { it.id })
        }
        collector.cancel()
    }
}
