// Stands in for com.ksad.json.annotation.KsJson of the Kuaishou ad SDK: marks a record class for the
// SDK's JSON code generator (there is none here).
package com.ksad.json.annotation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class KsJson
