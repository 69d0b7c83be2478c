// Stand-in for the shrunk suspend-lambda base that CoroutineBlock extends: the same base as SuspendLambdaBase.
package lambdas

typealias SuspendBlock = SuspendLambdaBase
