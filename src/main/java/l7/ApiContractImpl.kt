/*
 * An empty ApiContract that Inject can build without arguments.
 */
package l7

import javax.inject.Inject

class ApiContractImpl @Inject constructor() : ApiContract
