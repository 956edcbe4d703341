/*
 * Lists the page states that MainViModel moves between through updateStatus.
 */
package com.example.smartbrain

enum class PageStatus {
    Default,
    Dialer,
    StandingBy,
    Complete,
    Fight,
}
