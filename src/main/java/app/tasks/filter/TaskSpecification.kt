/*
 * Builds a specification by running the block against a new SpecificationFactory.
 */
package app.tasks.filter

import specification.Specification

fun build(build: SpecificationFactory.() -> Specification<BrileRia>): Specification<BrileRia> =
    build.invoke(SpecificationFactory())
