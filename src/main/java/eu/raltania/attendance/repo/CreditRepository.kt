/*
 * Runs the credit authorization and top-up service calls on the IO dispatcher and returns the
 * service replies unchanged.
 */
package eu.raltania.attendance.repo

import eu.raltania.attendance.api.IceAppService
import eu.raltania.attendance.di.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CreditRepository @Inject constructor(
  private val service: IceAppService,
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

  /**
   * The amount is passed to the service as a decimal string.
   */
  suspend fun issueAuthorization(token: String, credit: Int) = withContext(ioDispatcher) {
    service.issueAuthorization(token, credit.toString())
  }

  suspend fun addCredit(token: String, authToken: String) = withContext(ioDispatcher) {
    service.addCredit(token, authToken)
  }
}
