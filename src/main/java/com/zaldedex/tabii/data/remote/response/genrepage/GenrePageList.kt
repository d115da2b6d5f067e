/*
 * Holds one page of genre results: paging counters, the page's items and a sub-menu, with every
 * field nullable.
 */
package com.zaldedex.tabii.data.remote.response.genrepage

data class GenrePageList(
    var currentPage: Int?,
    var data: List<Data>?,
    var lastPage: Int?,
    var nextPage: Any?,
    var perPage: Int?,
    var previousPage: Any?,
    var subMenu: SubMenu?,
    var total: Int?
)
