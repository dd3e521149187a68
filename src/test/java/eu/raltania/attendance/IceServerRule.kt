package eu.raltania.attendance

import eu.raltania.attendance.di.SERVER_URL_PROPERTY
import java.time.Clock
import java.time.Duration
import org.junit.rules.ExternalResource
import rink.IceServer

/**
 * Starts the stand-in server on a free port and points the app at it.
 */
class IceServerRule : ExternalResource() {
    lateinit var server: IceServer

    override fun before() {
        server = IceServer(0).also { it.start() }
        System.setProperty(SERVER_URL_PROPERTY, "http://localhost:${server.port()}/")
    }

    /** Moves the server's time ahead of this machine's. */
    fun advanceClock(by: Duration) = server.setClock(Clock.offset(Clock.systemDefaultZone(), by))

    override fun after() {
        server.stop()
        System.clearProperty(SERVER_URL_PROPERTY)
    }
}
