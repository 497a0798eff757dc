package com.zalbenor.library.utils

import com.blankj.utilcode.util.SPUtils

/** Local search history, newest first, at most 10 terms, kept in SP file "history". */
class HistoryUtil private constructor() {
    private val history: MutableList<String> =
        sp().getString(KEY).split('\n').filter { it.isNotEmpty() }.toMutableList()

    /** The same list every time, so an adapter built on it sees adds and clears. */
    fun getHistory(): MutableList<String> = history

    fun addHistory(term: String) {
        if (term.isBlank()) return
        history.remove(term)
        history.add(0, term)
        while (history.size > 10) history.removeAt(history.size - 1)
        save()
    }

    fun clearHistory() {
        history.clear()
        save()
    }

    private fun save() = sp().put(KEY, history.joinToString("\n"))

    companion object {
        private const val KEY = "history"
        private fun sp() = SPUtils.getInstance("history")

        @JvmStatic
        val instance by lazy { HistoryUtil() }
    }
}
