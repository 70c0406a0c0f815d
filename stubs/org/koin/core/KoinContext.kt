// Stand-in for the Koin 1.x name org.koin.core.KoinContext, over the served Koin 3.5.6: the Koin
// instance that 1.x-style modules are made for.
package org.koin.core

class KoinContext(val koin: Koin)
