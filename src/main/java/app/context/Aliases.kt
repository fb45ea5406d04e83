/*
 * Gives E2.m_2 the name ContextSource.
 */
package app.context

typealias ContextSource = E2.m_2
