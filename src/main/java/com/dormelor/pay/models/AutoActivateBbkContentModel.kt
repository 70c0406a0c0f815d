/*
 * Immutable holder for four non-null strings: title, subtitle, button name and redirection URL.
 */
package com.dormelor.pay.models

class AutoActivateBbkContentModel (

	val title: String,

	val subtitle: String,

	val buttonName: String,

	val urlRedirection: String
)
