// Stands in for the payment library's Link InlineSignUpViewState under its minified name wa.m_2.
package wa

open class m_2
