 /**
  * Declares an empty class with no fields, constructors or methods.
  */
 class Panel$1 {
}
