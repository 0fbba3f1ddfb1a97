/*
 * Lists the three interaction kinds: text, emoji and more.
 */
package com.dorrefen.live.f8.helper.model

enum class InteractType {

    TEXT,
    EMOJI,
    MORE,
}
