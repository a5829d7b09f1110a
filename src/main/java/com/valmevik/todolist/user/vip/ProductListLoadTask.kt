/*
 * Stateless wrapper that fetches the product list from the order repository and returns its
 * nullable reply unchanged.
 */
package com.valmevik.todolist.user.vip

import model.ApiResponse
import model.ProductListItemResponse
import repository.OrderRepository

class ProductListLoadTask {

    /**
     * 加载商品列表
     */
    suspend fun load(): ApiResponse<ProductListItemResponse>? {
        return OrderRepository.loadProducts()
    }
}
