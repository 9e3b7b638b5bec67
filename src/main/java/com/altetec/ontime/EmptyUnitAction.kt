/*
 * A no-argument action that does nothing, shared through one companion instance.
 */
package com.altetec.ontime

class EmptyUnitAction:()->Unit{
    companion object{
        val instance = EmptyUnitAction()
    }
    override fun invoke() {

    }

}
