// Stand-in for DivKit's template field (a value, a reference or nothing) that app.view's payloads hold. No job reaches it.
package template

class TemplateField
