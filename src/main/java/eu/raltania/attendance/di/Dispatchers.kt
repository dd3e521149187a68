/*
 * Qualifiers that tell apart the three injected CoroutineDispatcher bindings, so each injection
 * site picks one.
 */
package eu.raltania.attendance.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
