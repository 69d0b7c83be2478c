// Stand-ins for Kotlin reflect's Java resolver components. No job reaches them.
package javaresolve

interface JavaResolverComponents

interface TypeParameterResolver
