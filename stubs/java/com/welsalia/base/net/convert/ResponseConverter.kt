// Stands in for com.welsalia.base.net.convert.ResponseConverter of the in-house framework: marks a
// Retrofit method whose response body is converted as it is (no envelope to unwrap).
package com.welsalia.base.net.convert

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ResponseConverter
