package com.dalbebex.RadioUrl.core.supabase

/** A row of the backend's Category table. */
data class CategoryDto(val id: Int, val category_name: String, val category_image: String?)
