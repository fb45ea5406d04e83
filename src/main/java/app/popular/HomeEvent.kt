/*
 * Declares three argument-free events as data objects, so each one compares by type and prints as
 * its name.
 */
package app.popular

import app.base.BaseIntent

/** The popular tab's events. */
abstract class HomeEvent : BaseIntent() {
    data object LoadNextPage : HomeEvent()
    data object Refresh : HomeEvent()
    data object NoOp : HomeEvent()
}
